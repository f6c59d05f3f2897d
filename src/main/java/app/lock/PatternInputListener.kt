/*
 * Checks each completed pattern against the stored hash and moves LockerController to SuccessState
 * or ErrorState.
 */
package app.lock

import app.hash.toSHAKeyword
import app.pattern.PatternLockListener
import com.andrognito.patternlockview.PatternLockView

class PatternInputListener(
  val controller: LockerController
) : PatternLockListener {

  override fun onComplete(pattern: ArrayList<PatternLockView.Dot>) {
    // Dot ids are joined with the default ", " separator, so ids 0, 4, 8 give "0, 4, 8"; that text
    // is then hashed for comparison with pattern_key.
    val input = pattern.joinToString { DotIdFormatter(it) }
      .toSHAKeyword()

    val stored = controller.prefs.getString(
      "pattern_key", ""
    )

    if (stored == input) {
      controller.updateState(LockerController.LockState.SuccessState)
    } else {
      controller.updateState(LockerController.LockState.ErrorState)
    }
  }

  override fun onStarted() { /* no-op */
  }

  override fun onProgress(progressPattern: ArrayList<PatternLockView.Dot>) { /* no-op */
  }

  override fun onCleared() { /* no-op */
  }
}
