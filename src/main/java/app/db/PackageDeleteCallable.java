/*
 * Deletes one PackageEntity by id inside a transaction, using the delete adapter of the DAO passed
 * in, for PackageDaoImpl.delete.
 */
package app.db;

import com.auto.touch.cleaner.junk.model.PackageEntity;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class PackageDeleteCallable implements Callable<Unit> {
    public final PackageDaoImpl dao;
    public final PackageEntity entity;
    public PackageDeleteCallable(final PackageDaoImpl dao, final PackageEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }
    @Override
    public Unit call() throws Exception {
        dao.db.beginTransaction();
        try {
            // A missing id deletes nothing. If handle throws, the transaction is not marked
            // successful and is rolled back.
            dao.deleteAdapter.handle(entity);
            dao.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.db.endTransaction();
        }
    }
}
