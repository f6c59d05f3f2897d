/*
 * Binds a PackageEntity's id and name into an insert-or-replace on packages. Positions 1 and 2
 * follow the column list in createQuery.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.auto.touch.cleaner.junk.model.PackageEntity;

public final class PackageInsertAdapter extends EntityInsertionAdapter<PackageEntity> {
    public PackageInsertAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, PackageEntity value) {
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
        // A null name is stored as NULL; the id is handled the same way above.
        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }
    }

    @Override
    public String createQuery() {
        // OR REPLACE turns a key clash into an overwrite, which is how updatePackageEntity changes
        // an existing name.
        return "INSERT OR REPLACE INTO `packages` (`id`,`name`) VALUES (?,?)";
    }
}
