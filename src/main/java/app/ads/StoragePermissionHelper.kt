/*
 * Checks and requests storage access for a fragment, choosing the all-files-access settings screen
 * or runtime permissions based on SDK level and SystemUtils. Both launchers are registered when
 * the helper is built, so it must be created before the fragment reaches STARTED. Results arrive
 * through the two registered callbacks, which receive this helper.
 */
package app.ads

import android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.util.SystemUtils

/**
 * Helper class to manage the lifecycle of storage permission requests.
 */
class StoragePermissionHelper(
    val fragment: Fragment,
    val callback: (Boolean) -> Unit
) {
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        fragment.registerForActivityResult(RequestMultiplePermissions(), StoragePermissionResultCallback(this))

    val settingsLauncher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(StartActivityForResult(), androidx.activity.result.a_2(this, 7))

    /**
     * Checks whether no rationale has to be shown for the storage permissions.
     */
    object RationaleChecker {
        // True when no rationale is needed. On R and above only MANAGE_EXTERNAL_STORAGE is
        // checked, otherwise every entry in permissions must need none.
        fun shouldShowRationale(activity: FragmentActivity): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, MANAGE_EXTERNAL_STORAGE)
            } else {
                permissions.none {
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
                }
            }
        }
    }

    fun hasStoragePermission(): Boolean {
        // With all-files access in play, only the system's external-storage-manager flag counts,
        // and runtime permissions are ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SystemUtils.hasManageStoragePermission(fragment.requireContext())) {
            return Environment.isExternalStorageManager()
        }
        // Every listed permission must be anything other than PERMISSION_DENIED.
        return permissions.all {
            ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                it
            ) != PackageManager.PERMISSION_DENIED
        }
    }

    fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
            SystemUtils.hasManageStoragePermission(fragment.requireContext())) {

            // The app-specific settings screen is tried first. If launching it throws, the generic
            // all-files-access screen is opened instead.
            runCatching {
                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    data = Uri.parse("package:${fragment.requireContext().packageName}")
                }.also(settingsLauncher::launch)
            }.onFailure {
                Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION).also(settingsLauncher::launch)
            }
        } else {
            // Below R, or when SystemUtils reports no manage-storage case, the runtime dialog is
            // shown for the entries in permissions.
            permissionLauncher.launch(permissions)
        }
    }

    companion object {
        /**
         * Chosen once from the running SDK. From R on, only read access is requested.
         */
        val permissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            arrayOf(READ_EXTERNAL_STORAGE)
        } else {
            arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        }
    }
}
