/*
 * Binds a NotificationModel's id into a delete of the matching notifications row. Room compiles
 * createQuery once and binds per model it handles.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.auto.touch.cleaner.junk.model.NotificationModel;

public final class NotificationDeleteAdapter extends EntityDeletionOrUpdateAdapter<NotificationModel> {
    public NotificationDeleteAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, NotificationModel value) {
        // Here ids are longs, bound with bindLong; a null id binds NULL and deletes nothing.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.getId());
        }
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `notifications` WHERE `id` = ?";
    }
}
