/*
 * Records and reads app usage events through AppUsageStatisticDao. init() writes a one-time first
 * launch event and one launch event per call, and the query methods derive dates and counts from
 * those rows. A missing first launch is reported as -1, and a missing last event as 0.
 */
package app.ads

import com.auto.touch.cleaner.junk.model.AppUsageStatisticModel
import app.db.AppUsageStatisticDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All reads and writes go through Dispatchers.IO, except checkUsage(), which runs on the caller's
 * dispatcher.
 */
class AppUsageManager(private val appUsageStatisticDao: AppUsageStatisticDao) {

    fun init() {
        // Fire-and-forget on a new scope not tied to any lifecycle, so init() returns before the
        // rows are written.
        CoroutineScope(Dispatchers.IO).launch {
            // Record the first launch only once, then count every launch
            if (getFirstLaunchDate() == -1L) {
                addEvent(AppUsageStatisticModel(event = "first_launch_date"))
            }
            addEvent(AppUsageStatisticModel(event = "launch_app"))
        }
    }

    suspend fun getFirstLaunchDate(): Long {
        return withContext(Dispatchers.IO) {
            // Passes the current time as since and takes the date of the first row returned; an
            // empty list yields -1, the value init() tests for.
            appUsageStatisticDao.getEvents(
                name = "first_launch_date",
                packageName = null,
                since = System.currentTimeMillis()
            ).firstOrNull()?.date ?: -1L
        }
    }

    suspend fun addEvent(event: AppUsageStatisticModel) {
        withContext(Dispatchers.IO) {
            appUsageStatisticDao.insert(event)
        }
    }

    suspend fun getEvents(
        eventName: String? = null,
        since: Long = System.currentTimeMillis()
    ): List<AppUsageStatisticModel> {
        return withContext(Dispatchers.IO) {
            appUsageStatisticDao.getEvents(name = eventName, packageName = null, since = since)
        }
    }

    suspend fun getCount(eventName: String?, since: Long) = getEvents(eventName, since)

    suspend fun getLaunchCount(): Int {
        // Counts the launch_app rows that getEvents returns with its default since of the current
        // time.
        return getEvents("launch_app").size
    }

    suspend fun getLastEventDate(eventName: String): Long {
        return withContext(Dispatchers.IO) {
            appUsageStatisticDao.getLastEvent(name = eventName, packageName = null)?.date ?: 0L
        }
    }

    /** The last [eventType] event recorded with [eventDescription] as its extra; 0 if none. */
    suspend fun getLastEventDate(eventType: String, eventDescription: String): Long {
        return withContext(Dispatchers.IO) {
            // eventDescription is passed in the DAO's packageName slot, which is how this overload
            // narrows the lookup.
            appUsageStatisticDao.getLastEvent(name = eventType, packageName = eventDescription)?.date ?: 0L
        }
    }

    suspend fun checkUsage(eventName: String?, packageName: String?, since: Long): Boolean {
        return appUsageStatisticDao.getEvents(name = eventName, packageName = packageName, since = since).isNotEmpty()
    }
}
