package app.db

import com.auto.touch.cleaner.junk.model.PackageEntity

/**
 * The index of installed packages. Implemented by PackageDaoImpl.
 */
interface PackagesDao {
    suspend fun insert(entity: PackageEntity)

    suspend fun getPackageEntity(id: String): PackageEntity?

    suspend fun updatePackageEntity(entity: PackageEntity)

    suspend fun delete(entity: PackageEntity)
}
