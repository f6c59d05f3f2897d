/*
 * Holds an unconditional delete of every row in notifications as a reusable Room shared statement.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NotificationDeleteAllStatement extends SharedSQLiteStatement {
    public NotificationDeleteAllStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM notifications";
    }
}
