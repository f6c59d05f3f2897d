/*
 * Suspending check that LockerController.startIfEnabled runs on an IO coroutine. It reads every
 * locked app from the DAO and sends CommonService the matching worker command.
 */
package app.lock

import com.auto.touch.cleaner.junk.services.CommonService
import li.AppHelpers

class StartIfEnabledContinuation(
  private val controller: LockerController
) {
  suspend fun run() {
    val apps = controller.lockerAppsDao.getAll()
    if (apps.isNotEmpty()) {
      AppHelpers.startCommand(controller.applicationContext, "CMD_START_LOCKER_WORKER", CommonService::class.java, null)
    } else {
      AppHelpers.startCommand(controller.applicationContext, "CMD_STOP_LOCKER_WORKER", CommonService::class.java, null)
    }
  }
}
