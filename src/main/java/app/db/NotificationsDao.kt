package app.db

import com.auto.touch.cleaner.junk.model.NotificationModel
import kotlinx.coroutines.flow.Flow

/**
 * Blocked notifications, newest first. Implemented by NotificationDaoImpl.
 */
interface NotificationsDao {
    suspend fun getAll(): List<NotificationModel>

    suspend fun insert(model: NotificationModel)

    suspend fun updateAll(list: List<NotificationModel>)

    suspend fun delete(model: NotificationModel)

    /** The number of stored rows, emitted again on every change of the table. */
    fun count(): Flow<Int>
}
