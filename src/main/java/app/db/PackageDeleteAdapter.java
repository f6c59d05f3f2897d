/*
 * Binds a PackageEntity's id into a delete of the matching packages row. Room compiles the query
 * once and binds per entity it handles.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.auto.touch.cleaner.junk.model.PackageEntity;

public final class PackageDeleteAdapter extends EntityDeletionOrUpdateAdapter<PackageEntity> {
    public PackageDeleteAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, PackageEntity value) {
        // A null id binds NULL, which matches no row.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `packages` WHERE `id` = ?";
    }
}
