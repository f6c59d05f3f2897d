/*
 * Acts as a notification blocker while the spam_blocker_enabled preference is true, which is the
 * default. Every clearable notification, whether already active when the listener connects or
 * newly posted, is checked on an IO coroutine. When the package is neither the default SMS app nor
 * in the allowlist table, the notification is cancelled, CommonService is sent
 * CMD_TOOLBAR_SERVICE, and the title and text are saved through NotificationsDao if the text is
 * non-empty. The allowlist is seeded once from this app's package and a string-array resource.
 */
package com.auto.touch.cleaner.junk.services

import android.app.Notification.EXTRA_TEXT
import android.app.Notification.EXTRA_TITLE
import android.content.SharedPreferences
import android.provider.Telephony
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import app.db.NotificationPackageDao
import app.db.NotificationsDao
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.NotificationModel
import com.auto.touch.cleaner.junk.model.NotificationPackageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.android.ext.android.inject
import utils.startCommandService

class NotificationsService : NotificationListenerService() {

    private val notificationFilter: NotificationsDao by inject()
    private val packageFilter: NotificationPackageDao by inject()
    private val preferences: SharedPreferences by inject()
    /**
     * Serializes the seeding check so that coroutines launched together for several notifications
     * do not each insert the defaults into an empty table.
     */
    private val seedLock = Mutex()

    fun checkNotification(sbn: StatusBarNotification) {
        // Check if spam blocker is enabled
        val isSpamBlockerEnabled = preferences.getBoolean("spam_blocker_enabled", true)
        if (!isSpamBlockerEnabled) return

        CoroutineScope(Dispatchers.IO).launch {
            seedLock.withLock {
                if (packageFilter.getAll().isEmpty()) {
                    packageFilter.insert(NotificationPackageModel("com.auto.touch.cleaner.junk"))

                    val resources = applicationContext.resources
                    for (packageName in resources.getStringArray(R.array.default_notifications_packages)) {
                        packageFilter.insert(NotificationPackageModel(packageName))
                    }
                }
            }

            // getDefaultSmsPackage may return null, which never equals a package name, so in that
            // case only the allowlist decides.
            if (Telephony.Sms.getDefaultSmsPackage(applicationContext) != sbn.packageName &&
                !packageFilter.containsPackage(sbn.packageName)) {
                startCommandService(applicationContext, "CMD_TOOLBAR_SERVICE", CommonService::class.java, null)
                cancelNotification(sbn.key)

                // Missing title or text extras become empty strings, and the final flag is true
                // for every stored entry.
                val newNotification =
                    NotificationModel(
                        null,
                        sbn.key,
                        sbn.notification.extras.getCharSequence(EXTRA_TITLE)?.toString() ?: "",
                        sbn.notification.extras.getCharSequence(EXTRA_TEXT)?.toString() ?: "",
                        sbn.packageName,
                        sbn.postTime,
                        true
                    )

                if (newNotification.text.isNotEmpty()) notificationFilter.insert(newNotification)
            }
        }
    }

    override fun onListenerConnected() {
        super.onListenerConnected()

        // activeNotifications covers notifications posted before the listener connected.
        for(it in activeNotifications) {
            if (it.isClearable) {
                checkNotification(it)
            }
        }
    }

    override fun onNotificationPosted(notification: StatusBarNotification) {
        super.onNotificationPosted(notification)

        if (notification.isClearable) {
            checkNotification(notification)
        }
    }
}
