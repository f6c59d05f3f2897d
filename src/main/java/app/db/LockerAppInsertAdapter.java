/*
 * Binds a LockerAppEntity's id into an insert on locker_apps that overwrites any row with the same
 * id.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.auto.touch.cleaner.junk.model.LockerAppEntity;

public final class LockerAppInsertAdapter extends EntityInsertionAdapter<LockerAppEntity> {
    public LockerAppInsertAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, LockerAppEntity value) {
        // A null id binds NULL at position 1, the only placeholder.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
    }

    @Override
    public String createQuery() {
        // OR REPLACE turns a primary or unique key clash into an overwrite instead of a constraint
        // failure.
        return "INSERT OR REPLACE INTO `locker_apps` (`id`) VALUES (?)";
    }
}
