/*
 * Runs the prepared EXISTS query for LockerAppDaoImpl.isLocked and turns its single integer column
 * into a Boolean. The pooled query is released when the call finishes.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class LockerAppExistsCallable implements Callable<Boolean> {
    public final LockerAppDaoImpl dao;
    /**
     * call() releases this query in finally, so each instance serves one call.
     */
    public final RoomSQLiteQuery query;

    public LockerAppExistsCallable(final LockerAppDaoImpl dao, final RoomSQLiteQuery query) {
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
                // EXISTS yields 1 or 0, so 1 gives true and 0 gives false; a NULL value maps to
                // null.
                _result = _tmp == null ? null : _tmp != 0;
            } else {
                // A cursor with no row also gives null, not false.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            query.release();
        }
    }
}
