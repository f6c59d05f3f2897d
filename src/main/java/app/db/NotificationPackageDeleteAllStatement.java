/*
 * Holds a delete of every notifications_packages row, with no condition, as a reusable Room shared
 * statement.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NotificationPackageDeleteAllStatement extends SharedSQLiteStatement {
    public NotificationPackageDeleteAllStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM notifications_packages";
    }
}
