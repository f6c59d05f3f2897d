package app.db

import com.auto.touch.cleaner.junk.model.LockerAppEntity

/**
 * Packages guarded by the app locker. Implemented by LockerAppDaoImpl.
 */
interface LockerAppsDao {
    suspend fun getAll(): List<LockerAppEntity>

    suspend fun insert(entity: LockerAppEntity)

    suspend fun delete(entity: LockerAppEntity)

    suspend fun isLocked(id: String): Boolean
}
