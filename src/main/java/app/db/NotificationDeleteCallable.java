/*
 * Deletes one NotificationModel by id inside a transaction, using the delete adapter of the DAO
 * passed in. NotificationDaoImpl.delete runs it through CoroutinesRoom.
 */
package app.db;

import com.auto.touch.cleaner.junk.model.NotificationModel;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class NotificationDeleteCallable implements Callable<Unit> {
    public final NotificationDaoImpl dao;
    public final NotificationModel model;
    public NotificationDeleteCallable(final NotificationDaoImpl dao, final NotificationModel model) {
        this.dao = dao;
        this.model = model;
    }
    @Override
    public Unit call() throws Exception {
        dao.db.beginTransaction();
        try {
            // A model with no matching id changes nothing. If handle throws, the transaction is
            // not marked successful and is rolled back.
            dao.deleteAdapter.handle(model);
            dao.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.db.endTransaction();
        }
    }
}
