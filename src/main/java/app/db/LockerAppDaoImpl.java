/*
 * Stores and reads the ids in the locker_apps table through Room. Every method wraps its SQL in a
 * Callable, passes it to CoroutinesRoom.execute and delivers the result through the Continuation.
 * The two reads acquire a pooled RoomSQLiteQuery, bind any arguments and run with a cancellation
 * signal. The writes open a transaction and hand the row SQL to the insert and delete adapters,
 * which the constructor builds once. A row holds only an id string, so reads map column 0 straight
 * into a LockerAppEntity.
 */
package app.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.auto.touch.cleaner.junk.model.LockerAppEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LockerAppDaoImpl implements LockerAppsDao {
    /**
     * LockerAppExistsCallable reads this field to run the existence query against the same
     * database.
     */
    public final RoomDatabase db;
    /**
     * Reused for every insert call; its statement is INSERT OR REPLACE keyed on id.
     */
    public final LockerAppInsertAdapter insertAdapter;
    public final LockerAppDeleteAdapter deleteAdapter;
    public LockerAppDaoImpl(final RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new LockerAppInsertAdapter(db);
        this.deleteAdapter = new LockerAppDeleteAdapter(db);
        new LockerAppDeleteAllStatement(db);
    }

    @Override
    public Object getAll(final Continuation<? super List<LockerAppEntity>> continuation) {
        final String _sql = "SELECT `locker_apps`.`id` AS `id` FROM locker_apps";
        // The query takes no bind arguments. The finally block below returns the statement to
        // Room's pool once the cursor has been read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction for this read; the cancellation signal lets Room stop the
        // query if the coroutine is cancelled.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<LockerAppEntity>>() {

            @Override
            public List<LockerAppEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // The list is sized from the row count, so an empty table gives an empty list,
                    // never null.
                    final List<LockerAppEntity> _result = new ArrayList<LockerAppEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        // A NULL id becomes an entity with a null id instead of throwing.
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getString(0);
                        }
                        _result.add(new LockerAppEntity(_item));
                    }
                    return _result;
                } finally {
                    // This runs on success and on exception, so the cursor and the pooled query
                    // are freed even if mapping fails part way.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final LockerAppEntity entity, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If the adapter throws, setTransactionSuccessful is skipped and endTransaction
                // rolls the write back.
                db.beginTransaction();
                try {
                    // INSERT OR REPLACE, so inserting an id that already exists overwrites that
                    // row; inserting "a" twice leaves one row.
                    insertAdapter.insert(entity);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final LockerAppEntity entity, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // Deletes by id only; an entity whose id has no row changes nothing and does
                    // not throw.
                    deleteAdapter.handle(entity);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object isLocked(final String id, final Continuation<? super Boolean> continuation) {
        final String _sql = "SELECT EXISTS(SELECT * FROM locker_apps WHERE id = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // SQLite bind positions start at 1, and this query has one placeholder.
        int _argIndex = 1;
        // A null id binds NULL; `id = NULL` never matches, so EXISTS yields 0.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The callable takes over the statement and releases it after reading.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new LockerAppExistsCallable(this,_statement), continuation);
    }
}
