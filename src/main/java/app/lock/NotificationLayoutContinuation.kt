/*
 * Wraps CommonService.getNotificationLayout in a class whose suspending run returns those
 * RemoteViews unchanged.
 */
package app.lock

import android.widget.RemoteViews
import com.auto.touch.cleaner.junk.services.CommonService

class NotificationLayoutContinuation(
  private val service: CommonService
) {
  suspend fun run() : RemoteViews {
    return service.getNotificationLayout()
  }
}
