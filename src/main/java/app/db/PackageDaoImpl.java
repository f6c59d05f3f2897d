/*
 * Gives Room access to the packages table of id and name rows: insert, look up by id, delete and
 * update. Writes go to PackageInsertCallable or PackageDeleteCallable, which read this DAO's db
 * and adapters inside a transaction. The lookup binds the id and hands the statement to
 * PackageEntityQuery, which runs with a cancellation signal.
 */
package app.db;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.auto.touch.cleaner.junk.model.PackageEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PackageDaoImpl implements PackagesDao {
    public final RoomDatabase db;
    public final PackageInsertAdapter insertAdapter;
    public final PackageDeleteAdapter deleteAdapter;
    public PackageDaoImpl(final RoomDatabase db) {
        this.db = db;
        // Used by PackageInsertCallable for both insert and updatePackageEntity.
        this.insertAdapter = new PackageInsertAdapter(db);
        this.deleteAdapter = new PackageDeleteAdapter(db);
    }

    @Override
    public Object insert(final PackageEntity entity, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new PackageInsertCallable(this, entity), continuation);
    }

    @Override
    public Object getPackageEntity(final String id, final Continuation<? super PackageEntity> continuation) {
        // SELECT * returns every column of packages; PackageEntityQuery maps the row.
        final String _sql = "SELECT * FROM packages WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound with bindString directly; unlike the other lookups, there is no NULL
        // branch.
        _statement.bindString(_argIndex, id);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new PackageEntityQuery(this, _statement), continuation);
    }

    @Override
    public Object delete(final PackageEntity entity, final Continuation<? super Unit> continuation) {
        // Removes the row whose id matches the entity; the name plays no part in the match.
        return CoroutinesRoom.execute(db, true, new PackageDeleteCallable(this, entity), continuation);
    }

    @Override
    public Object updatePackageEntity(final PackageEntity entity, final Continuation<? super Unit> continuation) {
        // The insert replaces the row with the same id, which updates it in place.
        return CoroutinesRoom.execute(db, true, new PackageInsertCallable(this, entity), continuation);
    }
}
