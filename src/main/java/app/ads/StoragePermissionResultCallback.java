/*
 * Maps a permission request's result to one boolean for StoragePermissionHelper's callback: access
 * counts as granted unless some permission in the map came back false.
 */
package app.ads;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

// Storage permission request result of StoragePermissionHelper (once kind 7 of app.TaskDispatcher).
public final class StoragePermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
	public final Object target;

	public StoragePermissionResultCallback(Object target)
	{
		this.target = target;
	}

	@Override
	public final void onActivityResult(Map<String, Boolean> result) {
		StoragePermissionHelper requester = (StoragePermissionHelper) target;
		Map results = result;
		Intrinsics.checkNotNullParameter(requester, "this$0");
		// An empty map has no false value, so it also counts as granted.
		boolean granted = !results.containsValue(Boolean.FALSE);
		requester.getCallback().invoke(granted);
	}
}
