/*
 * Binds a NotificationPackageModel's id into a delete of the matching notifications_packages row.
 * Room compiles the query once and binds per model it handles.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.auto.touch.cleaner.junk.model.NotificationPackageModel;

public final class NotificationPackageDeleteAdapter extends EntityDeletionOrUpdateAdapter<NotificationPackageModel> {
    public NotificationPackageDeleteAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, NotificationPackageModel value) {
        // A null id binds NULL, which matches no row, so nothing is deleted.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `notifications_packages` WHERE `id` = ?";
    }
}
