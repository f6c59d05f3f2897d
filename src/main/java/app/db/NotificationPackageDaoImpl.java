/*
 * Gives Room access to the notifications_packages table of package id strings: list all, insert,
 * delete, and test whether an id is present. Every method wraps its work in a Callable and passes
 * it to CoroutinesRoom.execute, which delivers the result through the Continuation. The reads take
 * a pooled RoomSQLiteQuery with a cancellation signal. The writes open a transaction and use the
 * adapters built once in the constructor. The existence check gives its bound statement to
 * NotificationPackageExistsCallable, which reads this DAO's db.
 */
package app.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.auto.touch.cleaner.junk.model.NotificationPackageModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NotificationPackageDaoImpl implements NotificationPackageDao {
    /**
     * NotificationPackageExistsCallable reads this field to run containsPackage's query.
     */
    public final RoomDatabase db;
    /**
     * Reused for every insert; its statement is INSERT OR REPLACE on id.
     */
    public final NotificationPackageInsertAdapter insertAdapter;
    public final NotificationPackageDeleteAdapter deleteAdapter;
    public NotificationPackageDaoImpl(final RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new NotificationPackageInsertAdapter(db);
        this.deleteAdapter = new NotificationPackageDeleteAdapter(db);
        new NotificationPackageDeleteAllStatement(db);
    }

    @Override
    public Object getAll(final Continuation<? super List<NotificationPackageModel>> continuation) {
        // The only column is id, so each row maps to one NotificationPackageModel.
        final String _sql = "SELECT `notifications_packages`.`id` AS `id` FROM notifications_packages";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction for this read; cancelling the coroutine fires the signal and
        // stops the query.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<NotificationPackageModel>>() {

            @Override
            public List<NotificationPackageModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // The list is sized from the row count; an empty table gives an empty list,
                    // never null.
                    final List<NotificationPackageModel> _result = new ArrayList<NotificationPackageModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        // A NULL id becomes a model with a null id.
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getString(0);
                        }
                        _result.add(new NotificationPackageModel(_item));
                    }
                    return _result;
                } finally {
                    // Freed on success and on exception, so a failure while mapping still returns
                    // the statement to the pool.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final NotificationPackageModel model, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // A throw from the adapter skips setTransactionSuccessful, so endTransaction rolls
                // back.
                db.beginTransaction();
                try {
                    // An existing id is overwritten, so inserting the same package twice keeps one
                    // row.
                    insertAdapter.insert(model);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final NotificationPackageModel model, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // Deletes by id; an id with no row leaves the table unchanged.
                    deleteAdapter.handle(model);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object containsPackage(final String id, final Continuation<? super Boolean> continuation) {
        final String _sql = "SELECT EXISTS(SELECT * FROM notifications_packages WHERE id = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The query has one placeholder at position 1.
        int _argIndex = 1;
        // A null id binds NULL, which never equals any id, so the EXISTS result is 0.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The callable releases the statement after reading it.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new NotificationPackageExistsCallable(this,_statement), continuation);
    }
}
