/*
 * Binds a NotificationPackageModel's id into an insert on notifications_packages that overwrites
 * any existing row with that id.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.auto.touch.cleaner.junk.model.NotificationPackageModel;

public final class NotificationPackageInsertAdapter extends EntityInsertionAdapter<NotificationPackageModel> {
    public NotificationPackageInsertAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, NotificationPackageModel value) {
        // A null id binds NULL at the only placeholder.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
    }

    @Override
    public String createQuery() {
        // OR REPLACE turns a key clash into an overwrite, so inserting the same id twice leaves
        // one row.
        return "INSERT OR REPLACE INTO `notifications_packages` (`id`) VALUES (?)";
    }
}
