/*
 * Runs the prepared EXISTS query for NotificationPackageDaoImpl.containsPackage and converts its
 * integer result to a Boolean. The pooled query is released afterwards.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class NotificationPackageExistsCallable implements Callable<Boolean> {
    public final NotificationPackageDaoImpl dao;
    /**
     * Released in call()'s finally block, so an instance is good for a single call.
     */
    public final RoomSQLiteQuery query;

    public NotificationPackageExistsCallable(final NotificationPackageDaoImpl dao, final RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }
    @Override
    public Boolean call() throws Exception {
        final Boolean _result;
        final Cursor _cursor = DBUtil.query(dao.db, query, false, null);
        try {
            if (_cursor.moveToFirst()) {
                final Integer _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                // EXISTS returns 1 when a row matches and 0 when none does, so 1 gives true and 0
                // gives false. A NULL value gives null.
                _result = _tmp == null ? null : _tmp != 0;
            } else {
                // A cursor with no row also yields null rather than false.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            query.release();
        }
    }
}
