/*
 * Inserts or replaces one NotificationModel inside a transaction for NotificationDaoImpl.insert,
 * using the DAO's shared insert adapter.
 */
package app.db;

import com.auto.touch.cleaner.junk.model.NotificationModel;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class NotificationInsertCallable implements Callable<Unit> {
    public final NotificationDaoImpl dao;
    public final NotificationModel model;
    public NotificationInsertCallable(final NotificationDaoImpl dao, final NotificationModel model) {
        this.dao = dao;
        this.model = model;
    }
    @Override
    public Unit call() throws Exception {
        dao.db.beginTransaction();
        try {
            // A model whose id already exists overwrites that row. A failure skips
            // setTransactionSuccessful, so nothing is kept.
            dao.insertAdapter.insert(model);
            dao.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.db.endTransaction();
        }
    }
}
