/*
 * Builds a notification from a PushMessage, with a deep link into the nav graph of MainActivity,
 * and posts it under the message id. The channel call runs first on each notify, ahead of the
 * builder that names CHANNEL.
 */
package app.notification2

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import app.util.SystemUtils
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.model.PushMessage
import com.auto.touch.cleaner.junk.ui.activity.MainActivity
import directions.PushDirections

/**
 * Posts a push message as a plain notification on the default channel; a tap opens its screen.
 */
object DefaultChannelNotifier {
    private const val CHANNEL = "default_notification_channel"

    fun notify(context: Context, msg: PushMessage) {
        SystemUtils.createNotificationChannel2(
            context, R.string.default_channel, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT, false
        )
        // Tapping opens msg.destination in nav_graph inside MainActivity, with the arguments that
        // PushDirections.forMessage builds for this message.
        val open = NavDeepLinkBuilder(context)
            .setGraph(R.navigation.nav_graph)
            .setDestination(msg.destination, PushDirections.forMessage(msg.id, msg).arguments)
            .setComponentName(MainActivity::class.java)
            .createPendingIntent()
        // A custom title or subtitle wins, and the string resource is read only when it is null.
        // Auto-cancel removes the notification once it is tapped.
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.ic_noti)
            .setContentTitle(msg.notification.customTitle ?: context.getString(msg.notification.titleRes))
            .setContentText(msg.notification.customSubtitleMin ?: context.getString(msg.notification.subtitleMinRes))
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        // Posting again with the same msg.id replaces the notification already shown instead of
        // adding a second one.
        NotificationManagerCompat.from(context).notify(msg.id, notification)
    }
}
