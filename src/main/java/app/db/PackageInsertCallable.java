/*
 * Inserts or replaces one PackageEntity inside a transaction, using the DAO's insert adapter. Both
 * PackageDaoImpl.insert and updatePackageEntity run it.
 */
package app.db;

import com.auto.touch.cleaner.junk.model.PackageEntity;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class PackageInsertCallable implements Callable<Unit> {
    public final PackageDaoImpl dao;
    public final PackageEntity entity;
    public PackageInsertCallable(final PackageDaoImpl dao, final PackageEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }
    @Override
    public Unit call() throws Exception {
        dao.db.beginTransaction();
        try {
            // An entity whose id already exists overwrites that row. A failure skips
            // setTransactionSuccessful, so nothing is kept.
            dao.insertAdapter.insert(entity);
            dao.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.db.endTransaction();
        }
    }
}
