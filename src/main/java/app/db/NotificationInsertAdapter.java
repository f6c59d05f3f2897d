/*
 * Binds all seven NotificationModel fields into an insert-or-replace on notifications. Positions 1
 * to 7 follow the column list in createQuery.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.auto.touch.cleaner.junk.model.NotificationModel;

public final class NotificationInsertAdapter extends EntityInsertionAdapter<NotificationModel> {
    public NotificationInsertAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, NotificationModel value) {
        // A null id binds NULL at position 1; every other nullable string field is handled the
        // same way.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.getId());
        }
        if (value.getKey() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getKey());
        }
        if (value.getTitle() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getTitle());
        }
        if (value.getText() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getText());
        }
        if (value.getPackageName() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getPackageName());
        }
        // date and checked have no null branch because they are primitives.
        stmt.bindLong(6, value.getDate());
        final int _tmp;
        // checked is stored as 1 for true and 0 for false, which matches the `!= 0` read in
        // NotificationDaoImpl.getAll.
        _tmp = value.getChecked() ? 1 : 0;
        stmt.bindLong(7, _tmp);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `notifications` (`id`,`key`,`title`,`text`,`packageName`,`date`,`checked`) VALUES (?,?,?,?,?,?,?)";
    }
}
