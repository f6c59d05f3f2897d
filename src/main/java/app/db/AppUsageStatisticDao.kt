package app.db

import com.auto.touch.cleaner.junk.model.AppUsageStatisticModel

/**
 * Usage events. Implemented by AppUsageStatisticDaoImpl.
 */
interface AppUsageStatisticDao {
    suspend fun insert(model: AppUsageStatisticModel)

    /**
     * Events within the last [since] milliseconds, oldest first. A null name or packageName
     * matches any event or extra.
     */
    suspend fun getEvents(name: String?, packageName: String?, since: Long): List<AppUsageStatisticModel>

    /** The newest event of that name (and extra, unless null), or null. */
    suspend fun getLastEvent(name: String?, packageName: String?): AppUsageStatisticModel?
}
