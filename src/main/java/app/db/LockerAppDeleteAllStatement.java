/*
 * Holds an unconditional delete of all locker_apps rows as a reusable Room shared statement.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LockerAppDeleteAllStatement extends SharedSQLiteStatement {
    public LockerAppDeleteAllStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM locker_apps";
    }
}
