/*
 * Gives Room access to the notifications table: a newest-first list of full rows, single insert,
 * bulk insert, delete, and a live row count. The write methods pass this DAO to separate Callable
 * classes, which read its db and adapters and wrap each write in a transaction. Reads map seven
 * columns by position into NotificationModel. count() returns a Flow that keeps one statement for
 * repeated runs, where getAll releases its statement after a single run.
 */
package app.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.auto.touch.cleaner.junk.model.NotificationModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class NotificationDaoImpl implements NotificationsDao {
    /**
     * The delete, insert and insert-all callables read this field to open their transactions.
     */
    public final RoomDatabase db;
    /**
     * Shared by the single and bulk insert callables; its statement is INSERT OR REPLACE over all
     * seven columns.
     */
    public final NotificationInsertAdapter insertAdapter;
    /**
     * Used by NotificationDeleteCallable to delete a row by its long id.
     */
    public final NotificationDeleteAdapter deleteAdapter;
    public NotificationDaoImpl(final RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new NotificationInsertAdapter(db);
        this.deleteAdapter = new NotificationDeleteAdapter(db);
        new NotificationDeleteAllStatement(db);
    }

    @Override
    public Object getAll(final Continuation<? super List<NotificationModel>> continuation) {
        // Rows come back with the highest id first. The getters below read columns 0 to 6 in the
        // order listed here, so reordering this list would shift every field.
        final String _sql = "SELECT `notifications`.`id` AS `id`, `notifications`.`key` AS `key`, `notifications`.`title` AS `title`, `notifications`.`text` AS `text`, `notifications`.`packageName` AS `packageName`, `notifications`.`date` AS `date`, `notifications`.`checked` AS `checked` FROM notifications ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<NotificationModel>>() {

            @Override
            public List<NotificationModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // The list is sized from the row count, so an empty table gives an empty list.
                    final List<NotificationModel> _result = new ArrayList<NotificationModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // The id is boxed and may be null; a NULL column maps to null.
                        final Long _tmpId;
                        if (_cursor.isNull(0)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(0);
                        }
                        final String _tmpKey;
                        if (_cursor.isNull(1)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(1);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(2)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(2);
                        }
                        final String _tmpText;
                        if (_cursor.isNull(3)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(3);
                        }
                        final String _tmpPackageName;
                        if (_cursor.isNull(4)) {
                            _tmpPackageName = null;
                        } else {
                            _tmpPackageName = _cursor.getString(4);
                        }
                        // date and checked are read as primitives, with no null check.
                        final long _tmpDate;
                        _tmpDate = _cursor.getLong(5);
                        final boolean _tmpChecked;
                        final int _tmp;
                        _tmp = _cursor.getInt(6);
                        // checked is stored as an integer: 1 reads as true and 0 reads as false,
                        // and any other nonzero value also reads as true.
                        _tmpChecked = _tmp != 0;
                        _result.add(new NotificationModel(_tmpId, _tmpKey, _tmpTitle, _tmpText, _tmpPackageName, _tmpDate, _tmpChecked));
                    }
                    return _result;
                } finally {
                    // Freed on success and on exception, so a mapping failure does not hold the
                    // cursor or the pooled query.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final NotificationModel model, final Continuation<? super Unit> continuation) {
        // The callable opens its own transaction around the delete.
        return CoroutinesRoom.execute(db, true, new NotificationDeleteCallable(this, model), continuation);
    }

    @Override
    public Object updateAll(final List<NotificationModel> list, final Continuation<? super Unit> continuation) {
        // Each model is written with INSERT OR REPLACE, so rows whose id exists are overwritten
        // and new ids are added. Rows missing from the list are left in place.
        return CoroutinesRoom.execute(db, true, new NotificationInsertAllCallable(this, list), continuation);
    }

    @Override
    public Object insert(final NotificationModel model, final Continuation<? super Unit> continuation) {
        // Reuses the shared insert adapter, so a model whose id already exists replaces that row.
        return CoroutinesRoom.execute(db, true, new NotificationInsertCallable(this, model), continuation);
    }

    @Override
    public Flow<Integer> count() {
        // The statement is acquired once and reused each time the flow runs the query again.
        final String _sql = "SELECT COUNT(*) FROM notifications";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The flow runs the query again whenever the notifications table changes.
        return CoroutinesRoom.createFlow(db, false, new String[]{"notifications"}, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // COUNT(*) returns exactly one row, so the 0 branch only covers an empty
                    // cursor.
                    return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The flow reuses the statement for every run, so it goes back to the pool only
                // when this callable is finalized.
                _statement.release();
            }
        });
    }
}
