package com.auto.touch.cleaner.junk.model

import android.os.Parcelable
import androidx.annotation.IdRes
import com.auto.touch.cleaner.junk.R
import kotlinx.parcelize.Parcelize

/**
 * One push the app can show. preferenceKey names the timestamp written when the push has been
 * acted on ("" writes none). Messages that pass no screen models get the generic push screens.
 */
@Parcelize
data class PushMessage(
    val id: Int,
    val notificationType: NotificationType,
    val notificationGroup: NotificationGroup,
    val preferenceKey: String,
    val notification: PushNotificationModel,
    val prepareProcessModel: PrepareProcessModel = PrepareProcessModel(
        R.string.push_prepare_title, R.string.push_prepare_desc, R.string.push_prepare_button
    ),
    val processModel: ProcessModel = ProcessModel(R.raw.package_notification_process, R.string.push_process_desc),
    val finalProcessModel: FinalProcessModel = FinalProcessModel(R.string.push_final_title, R.string.push_final_desc),
    val eventKey: String = "",
    @IdRes val navigationScreen: Int = R.id.pushFragment
) : Parcelable {

    /** The event name reported for this push. */
    val event: String
        get() = eventKey

    /** The destination the push opens. */
    val destination: Int
        get() = navigationScreen
}
