/*
 * Root view of the lock overlay that intercepts Back: instead of closing the lock, Back removes
 * the overlay and opens the home screen.
 */
package app.lock

import android.content.Context
import android.view.KeyEvent
import android.widget.FrameLayout
import android.widget.Toast

class BackKeyFrameLayout(
  val controller: LockerController,
  context: Context
) :
  FrameLayout(context) {
  override fun dispatchKeyEvent(event: KeyEvent): Boolean {
    return try {
      if ((event.keyCode == KeyEvent.KEYCODE_BACK)) {
        controller.goToHome()
        true
      } else {
        super.dispatchKeyEvent(event)
      }
    } catch (e: Exception) {
      // Any exception during dispatch is shown as a long toast, and the event is reported as not
      // handled.
      Toast.makeText(controller.applicationContext, e.toString(), Toast.LENGTH_LONG).show()
      false
    }
  }
}
