/*
 * Cancels the notification whose id arrives in the notification_id extra, falling back to id 1
 * when the extra is absent, through NotificationUtils.cancelNotification.
 */
package com.auto.touch.cleaner.junk.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.notification2.NotificationUtils

class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val notificationId = intent.getIntExtra("notification_id", 1)
        NotificationUtils.cancelNotification(notificationId, context)
    }
}
