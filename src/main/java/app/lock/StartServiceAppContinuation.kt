/*
 * Posts the service's custom-layout notification on the channel the foreground service also uses,
 * building the content view from CommonService.getNotificationLayout.
 */
package app.lock

import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.util.SystemUtils
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.services.CommonService

class StartServiceAppContinuation(
  private val service: CommonService
) {
  suspend fun run() {
    SystemUtils.createNotificationChannel2(
      service, R.string.service_point_notification_channel_name,
      "service_auto_cleaner_id_01",
      NotificationManager.IMPORTANCE_LOW, false
    )

    val builder = NotificationCompat.Builder(
      service.getApplicationContext(),
      "service_auto_cleaner_id_01"
    ).setSmallIcon(R.drawable.ic_stat_name)
      .setCustomContentView(service.getNotificationLayout())
    val notificationManager =
      NotificationManagerCompat.from(service.getApplicationContext())
    // Notifying with id 999, the foreground notification's id, replaces that notification's
    // content instead of adding a second one.
    notificationManager.notify(999, builder.build())
  }
}
