/*
 * Drives the pattern lock screen that covers a locked app. handleIntent inflates the lock view
 * into a BackKeyFrameLayout and adds it as a system overlay window, wiring PatternInputListener,
 * AdVisibilityUpdater and an OverlayReceiver back to this controller. Those helpers then call
 * updateState, removeOverlay or goToHome, which change or take down the shared binding,
 * overlayView and overlayReceiver. overlayView also acts as the guard that keeps a single overlay
 * on screen.
 */
package app.lock

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.graphics.PixelFormat
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.ads.AdsManager
import app.ads.BillingManager
import app.ads.OverlayReceiver
import app.db.LockerAppsDao
import com.andrognito.patternlockview.PatternLockView
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.ViewLockBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LockerController(
  val adsManager: AdsManager,
  val applicationContext: Context,
  val prefs: SharedPreferences,
  val billingService: BillingManager,
  val lockerAppsDao: LockerAppsDao
) {
  /**
   * Registered with the first overlay, and unregistered and cleared only on SuccessState; other
   * removals keep it.
   */
  var overlayReceiver: OverlayReceiver? = null
  /**
   * Set by each handleIntent that adds an overlay; updateState does nothing before the first one.
   */
  lateinit var binding: ViewLockBinding
  var overlayView: BackKeyFrameLayout? = null

  sealed class LockState {
    object IdleState : LockState()

    object SuccessState : LockState()

    object ErrorState : LockState()
  }

  /** Starts or stops the locker worker as locked apps are stored or not. */
  fun startIfEnabled() {
    CoroutineScope(Dispatchers.IO).launch { StartIfEnabledContinuation(this@LockerController).run() }
  }

  /**
   * CommonService's commands for the locker: "launch_lock" (LockerWorker found a locked app in
   * front) covers the screen with the lock overlay, where the system allows overlays.
   */
  fun handleIntent(intent: Intent) {
    // A second launch_lock is ignored while an overlay is up, and also within 50 ms of
    // removeOverlay.
    if (intent.action != "launch_lock" || overlayView != null) return
    if (!Settings.canDrawOverlays(applicationContext)) return
    val layout = BackKeyFrameLayout(this, applicationContext)
    // the application context has no theme of its own: the overlay is inflated in the app's theme
    val themed = ContextThemeWrapper(applicationContext, applicationContext.applicationInfo.theme)
    binding = ViewLockBinding.inflate(LayoutInflater.from(themed), layout, true)
    val params = WindowManager.LayoutParams(
      WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
      WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, 0, PixelFormat.TRANSLUCENT
    )
    (applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(layout, params)
    overlayView = layout
    binding.lockView.s.add(PatternInputListener(this))
    binding.adView.onVisibilityRequired = AdVisibilityUpdater(binding, this)
    intent.getStringExtra("package_name")?.let { pkg ->
      runCatching { binding.appIcon.setImageDrawable(applicationContext.packageManager.getApplicationIcon(pkg)) }
    }
    if (overlayReceiver == null) {
      overlayReceiver = OverlayReceiver(applicationContext, LockCallbackAdapter(this)).apply { register() }
    }
    // Puts the new overlay in the idle prompt state.
    updateState(LockState.IdleState)
  }

  fun goToHome() {
    removeOverlay()
    val startMain = Intent(
      Intent.ACTION_MAIN
    ).addCategory(Intent.CATEGORY_HOME)
    // The default home activity is resolved and launched explicitly. NEW_TASK is needed because
    // the start comes from the application context, and a null resolveInfo throws at the !! below.
    val resolveInfo =
      applicationContext.packageManager.resolveActivity(startMain, PackageManager.MATCH_DEFAULT_ONLY)
    val selectorIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)

    selectorIntent.setClassName(
      resolveInfo!!.activityInfo.packageName,
      resolveInfo.activityInfo.name
    )
    selectorIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    applicationContext.startActivity(selectorIntent)
  }

  fun removeOverlay() {
    // overlayView is cleared 50 ms later, so the removeView below still sees it, and the
    // handleIntent guard stays closed for that short time.
    Handler(Looper.getMainLooper()).postDelayed(
      {
        overlayView = null
      },
      50
    )
    // Failures of removeView, such as for a view that is no longer attached, are swallowed.
    runCatching {
      val windowManager = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
      overlayView?.let {
        windowManager.removeView(it)
      }
    }
  }

  fun updateState(state: LockState) {
    // Before any overlay has been inflated there is no binding to update.
    if (!::binding.isInitialized) return
    val b = binding
    when (state) {
      is LockState.ErrorState -> {
        b.lockLabel.setText(R.string.lock_wrong_attempt)
        b.lockLabel.setTextColor(ContextCompat.getColor(applicationContext, R.color.material_red_500))
        b.lockView.setViewMode(PatternLockView.PatternViewMode.WRONG)
      }

      is LockState.IdleState -> {
        b.lockLabel.setText(R.string.lock_enter_pattern)
        b.lockLabel.setTextColor(ContextCompat.getColor(applicationContext, R.color.material_indigo_500))
        b.lockView.setViewMode(PatternLockView.PatternViewMode.CORRECT)
        b.lockView.j()
      }

      is LockState.SuccessState -> {
        // Success records the unlock time in prefs under last_success_time, then unregisters the
        // overlay receiver and removes the overlay.
        val editor = prefs.edit()
        editor.putLong("last_success_time", System.currentTimeMillis())
        editor.apply()

        overlayReceiver?.let { receiver ->
          receiver.broadcastReceiver?.let { receiver.context.unregisterReceiver(it) }
        }
        overlayReceiver = null
        removeOverlay()
      }
    }
  }
}
