/*
 * Stores and reads usage event rows through Room, with each call run on Room's coroutine executor
 * by CoroutinesRoom.execute. Each insert goes through the one insertion adapter inside a
 * transaction. Both reads get their statement from filtered, which binds the optional event and
 * extra and then appends its own tail. The shared read helper turns the cursor into models and
 * then frees the cursor and the statement, so each acquired statement serves a single query.
 */
package app.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.auto.touch.cleaner.junk.model.AppUsageStatisticModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for app_usage_statistic (event, extra, date, id). The queries filter on event and extra
 * only where the argument is not null.
 */
public final class AppUsageStatisticDaoImpl implements AppUsageStatisticDao {
    public final RoomDatabase db;
    /**
     * Built once in the constructor and reused by every insert. Because of INSERT OR REPLACE, a
     * model whose id already exists overwrites that row instead of failing.
     */
    public final EntityInsertionAdapter<AppUsageStatisticModel> insertAdapter;

    public AppUsageStatisticDaoImpl(final RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new EntityInsertionAdapter<AppUsageStatisticModel>(db) {
            @Override
            public String createQuery() {
                // The column order here fixes the bind indexes below: event 1, extra 2, date 3, id
                // 4.
                return "INSERT OR REPLACE INTO `app_usage_statistic` (`event`,`extra`,`date`,`id`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AppUsageStatisticModel value) {
                // Event and date are bound with no null branch; only extra and id may be null.
                stmt.bindString(1, value.getEvent());
                // A null extra is stored as SQL NULL, and read turns it back into null.
                if (value.getExtra() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getExtra());
                }
                stmt.bindLong(3, value.getDate());
                // A null id lets SQLite assign the next one.
                if (value.getId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getId());
                }
            }
        };
    }

    @Override
    public Object insert(final AppUsageStatisticModel model, final Continuation<? super Unit> continuation) {
        // The true flag marks this as a write. The explicit begin and end keep the insert and its
        // success mark in one transaction.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    insertAdapter.insert(model);
                    // Without this mark, endTransaction in the finally block rolls the insert
                    // back.
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getEvents(final String name, final String packageName, final long since, final Continuation<? super List<AppUsageStatisticModel>> continuation) {
        // since is a window: only events newer than that many milliseconds ago are returned.
        final RoomSQLiteQuery _statement = filtered("AND date >= ? ORDER BY date", name, packageName, 5);
        // The cutoff is taken when the query is built, not when it runs. For example, since =
        // 3600000 at time T keeps rows dated T - 3600000 or later.
        _statement.bindLong(5, System.currentTimeMillis() - since);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // False marks a plain read; the cancellation signal lets Room stop the query if the
        // caller's coroutine is cancelled.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<AppUsageStatisticModel>>() {
            @Override
            public List<AppUsageStatisticModel> call() throws Exception {
                return read(_statement);
            }
        }, continuation);
    }

    @Override
    public Object getLastEvent(final String name, final String packageName, final Continuation<? super AppUsageStatisticModel> continuation) {
        // Sorting by date descending with LIMIT 1 gives the newest match. The tail binds nothing,
        // so four arguments suffice.
        final RoomSQLiteQuery _statement = filtered("ORDER BY date DESC LIMIT 1", name, packageName, 4);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<AppUsageStatisticModel>() {
            @Override
            public AppUsageStatisticModel call() throws Exception {
                final List<AppUsageStatisticModel> _list = read(_statement);
                // When no row matches, the list is empty and the result is null.
                return _list.isEmpty() ? null : _list.get(0);
            }
        }, continuation);
    }

    /**
     * The select with event and extra bound to the first four arguments; a null argument matches
     * every row.
     */
    private static RoomSQLiteQuery filtered(final String tail, final String name, final String extra, final int argCount) {
        final String _sql = "SELECT `event`, `extra`, `date`, `id` FROM app_usage_statistic"
                + " WHERE (? IS NULL OR event = ?) AND (? IS NULL OR extra = ?) " + tail;
        // argCount must cover the four filter slots plus any the tail adds: 5 for getEvents, 4 for
        // getLastEvent.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, argCount);
        // Each value is bound twice, once for the IS NULL test and once for the equality. With
        // name null, slots 1 and 2 are NULL, so the first clause is true for every row.
        for (int _i = 0; _i < 2; _i++) {
            if (name == null) _statement.bindNull(1 + _i); else _statement.bindString(1 + _i, name);
            if (extra == null) _statement.bindNull(3 + _i); else _statement.bindString(3 + _i, extra);
        }
        return _statement;
    }

    private List<AppUsageStatisticModel> read(final RoomSQLiteQuery _statement) {
        // Cursor columns follow the SELECT order: 0 event, 1 extra, 2 date, 3 id.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final List<AppUsageStatisticModel> _result = new ArrayList<AppUsageStatisticModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpExtra = _cursor.isNull(1) ? null : _cursor.getString(1);
                final Long _tmpId = _cursor.isNull(3) ? null : _cursor.getLong(3);
                _result.add(new AppUsageStatisticModel(_cursor.getString(0), _tmpExtra, _cursor.getLong(2), _tmpId));
            }
            return _result;
        } finally {
            // Both steps run in finally, so the pooled query is returned even when reading throws;
            // the statement must not be reused after this.
            _cursor.close();
            _statement.release();
        }
    }
}
