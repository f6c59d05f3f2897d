/*
 * Copies every installed app, system apps included, from AppManager into PackagesDao as one
 * package-name and display-name row per app, then reports success once all inserts have returned.
 */
package com.auto.touch.cleaner.junk.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.cleaner.apps.AppManager
import app.db.PackagesDao
import com.auto.touch.cleaner.junk.model.PackageEntity

class PackagesWorker(
    context: Context,
    params: WorkerParameters,
    private val appManager: AppManager,
    private val packagesDao: PackagesDao,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val apps = appManager.getAllApps(includeSystem = true)
        apps.forEach {
            packagesDao.insert(PackageEntity(it.packageName, it.name))
        }
        return Result.success()
    }

}
