package app.db

import com.auto.touch.cleaner.junk.model.NotificationPackageModel

/**
 * The spam blocker's allow list. Implemented by NotificationPackageDaoImpl.
 */
interface NotificationPackageDao {
    suspend fun getAll(): List<NotificationPackageModel>

    suspend fun insert(model: NotificationPackageModel)

    suspend fun delete(model: NotificationPackageModel)

    suspend fun containsPackage(pkg: String): Boolean
}
