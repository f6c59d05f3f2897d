/*
 * Carries out the bookmark operations with Room. Each write uses a prebuilt adapter or shared
 * statement, and each read uses a fresh pooled query. Every write runs on Room's executor in a
 * transaction that is marked successful only after its statement completes, so a thrown error
 * rolls it back. Reads close their cursor and release their query in finally. Update and delete
 * match rows by id, while deleteByUrl and isBookmarked match by url.
 */
package app.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.auto.touch.cleaner.junk.model.BookmarkModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the bookmarks table (title, url, id). Writes run in a transaction through
 * CoroutinesRoom.execute, like the other DAOs.
 */
public final class BookmarksDaoImpl implements BookmarksDao {
    public final RoomDatabase db;
    /**
     * Because of INSERT OR REPLACE, inserting a bookmark whose id already exists overwrites that
     * row's title and url.
     */
    public final EntityInsertionAdapter<BookmarkModel> insertAdapter;
    /**
     * Deletes by id only; the model's title and url play no part.
     */
    public final EntityDeletionOrUpdateAdapter<BookmarkModel> deleteAdapter;
    public final EntityDeletionOrUpdateAdapter<BookmarkModel> updateAdapter;
    /**
     * One compiled delete is reused across calls, so every acquire must be paired with a release.
     */
    public final SharedSQLiteStatement deleteByUrlStatement;

    public BookmarksDaoImpl(final RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new EntityInsertionAdapter<BookmarkModel>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `bookmarks` (`title`,`url`,`id`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BookmarkModel value) {
                // Title and url are bound with no null branch, unlike id.
                stmt.bindString(1, value.getTitle());
                stmt.bindString(2, value.getUrl());
                // A null id lets SQLite assign the next one.
                if (value.getId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getId());
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<BookmarkModel>(db) {
            @Override
            public String createQuery() {
                // A model with a null id binds NULL, and id = NULL matches no row, so nothing is
                // deleted.
                return "DELETE FROM `bookmarks` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BookmarkModel value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<BookmarkModel>(db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint failure abort the statement and throw. A null id
                // matches no row, so the update changes nothing.
                return "UPDATE OR ABORT `bookmarks` SET `title` = ?,`url` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BookmarkModel value) {
                stmt.bindString(1, value.getTitle());
                stmt.bindString(2, value.getUrl());
                if (value.getId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getId());
                }
            }
        };
        // Unlike delete, this removes every row with the given url, including duplicates.
        this.deleteByUrlStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM bookmarks WHERE url = ?";
            }
        };
    }

    @Override
    public Object getAll(final Continuation<? super List<BookmarkModel>> continuation) {
        // The aliases fix the cursor order read below: title 0, url 1, id 2. There is no ORDER BY,
        // so the list comes back in whatever order SQLite returns.
        final String _sql = "SELECT `bookmarks`.`title` AS `title`, `bookmarks`.`url` AS `url`, `bookmarks`.`id` AS `id` FROM bookmarks";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<BookmarkModel>>() {
            @Override
            public List<BookmarkModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final List<BookmarkModel> _result = new ArrayList<BookmarkModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // A null id column is read back as a null Long rather than 0.
                        final Long _tmpId = _cursor.isNull(2) ? null : _cursor.getLong(2);
                        _result.add(new BookmarkModel(_cursor.getString(0), _cursor.getString(1), _tmpId));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final BookmarkModel bookmark, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    insertAdapter.insert(bookmark);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final BookmarkModel bookmark, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // handle runs the update for this one model; the surrounding transaction
                    // leaves the table unchanged if it aborts.
                    updateAdapter.handle(bookmark);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final BookmarkModel bookmark, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    deleteAdapter.handle(bookmark);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByUrl(final String url, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired before the transaction and released in finally
                // after endTransaction, so it is returned for reuse even when the delete throws.
                final SupportSQLiteStatement _stmt = deleteByUrlStatement.acquire();
                _stmt.bindString(1, url);
                db.beginTransaction();
                try {
                    // The number of deleted rows is discarded, so an unknown url still completes
                    // normally.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    deleteByUrlStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object isBookmarked(final String url, final Continuation<? super Boolean> continuation) {
        // EXISTS yields a single row that holds 1 or 0.
        final String _sql = "SELECT EXISTS(SELECT * FROM bookmarks WHERE url = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, url);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Any nonzero value means at least one bookmark has exactly this url.
                    return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
