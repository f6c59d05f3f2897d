/*
 * Runs a Room query for one package row and maps its id and name columns into an entity, returning
 * null when the cursor has no rows.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.auto.touch.cleaner.junk.model.PackageEntity;

import java.util.concurrent.Callable;

public final class PackageEntityQuery implements Callable {
    public final PackageDaoImpl database;
    public final RoomSQLiteQuery query;

    public PackageEntityQuery(PackageDaoImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        RoomDatabase db = this.database.db;
        Cursor cursor = DBUtil.query(db, this.query, false, null);
        try {
            // A missing column throws here before any row is read, and the finally block still
            // closes the cursor and releases the query.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            PackageEntity packageEntity = null;
            String name = null;
            // Only the first row is read, and a null column value becomes a null field rather than
            // an error.
            if (cursor.moveToFirst()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                if (!cursor.isNull(nameIndex)) {
                    name = cursor.getString(nameIndex);
                }
                PackageEntity entity = new PackageEntity(id, name);
                packageEntity = entity;
            }
            return packageEntity;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
