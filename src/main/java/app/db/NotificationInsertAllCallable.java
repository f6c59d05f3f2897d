/*
 * Writes a whole list of NotificationModel rows in one transaction for
 * NotificationDaoImpl.updateAll, using the DAO's insert adapter.
 */
package app.db;

import com.auto.touch.cleaner.junk.model.NotificationModel;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NotificationInsertAllCallable implements Callable<Unit> {
    public final NotificationDaoImpl dao;
    public final List<NotificationModel> list;
    public NotificationInsertAllCallable(final NotificationDaoImpl dao, final List<NotificationModel> list) {
        this.dao = dao;
        this.list = list;
    }
    @Override
    public Unit call() throws Exception {
        dao.db.beginTransaction();
        try {
            // Every model is written inside the same transaction. If one insert throws, none of
            // the list is kept; an empty list writes nothing.
            dao.insertAdapter.insert(list);
            dao.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.db.endTransaction();
        }
    }
}
