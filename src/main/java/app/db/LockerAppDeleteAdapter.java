/*
 * Binds a LockerAppEntity's id into a delete of the matching locker_apps row. Room's adapter
 * compiles createQuery once and calls bind for each entity it handles.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.auto.touch.cleaner.junk.model.LockerAppEntity;

public final class LockerAppDeleteAdapter extends EntityDeletionOrUpdateAdapter<LockerAppEntity> {
    public LockerAppDeleteAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, LockerAppEntity value) {
        // A null id binds NULL, which matches no row under `=`, so nothing is deleted.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `locker_apps` WHERE `id` = ?";
    }
}
