/*
 * Checks and requests usage access for a fragment and reports the outcome through callback.
 * requestPermission() opens the usage access settings through an activity result launcher. At the
 * same time it starts a coroutine that shows an overlay activity, polls until access is granted
 * and then brings MainActivity forward. The shared job field ties the two paths together: a new
 * request, the settings result or a failed launch cancels the poller.
 */
package app.ads

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.auto.touch.cleaner.junk.ui.activity.MainActivity
import com.auto.touch.cleaner.junk.ui.activity.PermissionsOverlayActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AppUsagePermissionManager(
    fragment: Fragment,
    private val callback: (Boolean) -> Unit
) : KoinComponent {

    private val context by inject<Context>()

    /**
     * Registered at construction, so the manager must be created before the fragment is started,
     * as the activity result API requires. On return the result data is ignored and the permission
     * is re-checked directly.
     */
    private val permissionLauncher: ActivityResultLauncher<Intent> = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        job?.cancel()
        callback.invoke(hasUsagePermission())
    }

    private var job: Job? = null

    fun hasUsagePermission(): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOps.unsafeCheckOpNoThrow(
                "android:get_usage_stats",
                Process.myUid(),
                context.packageName
            )
        } else {
            @Suppress("DEPRECATION")
            appOps.checkOpNoThrow(
                "android:get_usage_stats",
                Process.myUid(),
                context.packageName
            )
        }
        // When the app op is left at its default, the manifest permission decides on M and later;
        // otherwise only MODE_ALLOWED counts as granted.
        return if (mode == AppOpsManager.MODE_DEFAULT && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED
        } else {
            mode == AppOpsManager.MODE_ALLOWED
        }
    }

    fun requestPermission() {
        // Cancels any earlier poller so at most one runs.
        job?.cancel()
        job = CoroutineScope(Dispatchers.IO).launch {
            delay(1000)
            context.startActivity(Intent(context, PermissionsOverlayActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            // Poll until usage access is granted, then bring the main screen back
            while (true) {
                // Runs until access is granted or the job is cancelled, checking every 500 ms.
                delay(500)
                if (hasUsagePermission()) {
                    val intent = Intent(context, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                    break
                }
            }
        }
        val activityIntent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        val result = runCatching {
            permissionLauncher.launch(activityIntent)
        }.exceptionOrNull()
        // If the usage access screen can't be launched, falls back to the general settings screen;
        // if that also fails, the poller is stopped and callback gets false.
        if (result != null) {
            val fallbackIntent = Intent(Settings.ACTION_SETTINGS)
            runCatching { permissionLauncher.launch(fallbackIntent) }.onFailure {
                job?.cancel()
                callback.invoke(false)
            }
        }
    }
}
