/*
 * Counts stored notification records by loading every row from the service's notifications DAO and
 * taking the list size.
 */
package app.lock

import com.auto.touch.cleaner.junk.services.CommonService

class SpamBlockerCountContinuation(
  private val service: CommonService
) {
  suspend fun invoke(): Int {
    return service.notificationsDao.value.getAll().size
  }
}
