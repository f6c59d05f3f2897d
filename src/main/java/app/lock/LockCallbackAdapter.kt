/*
 * Forwards both the overlay dismiss and close callbacks to LockerController.removeOverlay, which
 * takes the lock screen down.
 */
package app.lock

import app.ads.OverlayReceiver

class LockCallbackAdapter(
  val controller: LockerController
) : OverlayReceiver.Callback {
  override fun onDismiss() {
    controller.removeOverlay()
  }

  override fun onClose() {
    controller.removeOverlay()
  }
}
