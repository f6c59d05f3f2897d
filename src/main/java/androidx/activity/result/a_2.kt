package androidx.activity.result

import app.ads.StoragePermissionHelper

/**
 * Result of StoragePermissionHelper's settings screen (kind 7): access is checked anew, whatever
 * the result code.
 */
class a_2(private val helper: StoragePermissionHelper, kind: Int) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        helper.callback(helper.hasStoragePermission())
    }
}
