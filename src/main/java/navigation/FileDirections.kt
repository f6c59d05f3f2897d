/*
 * Pairs each viewer route with the same argument keys; which viewer opens depends on the class a
 * caller builds, since each fixes its own actionId.
 */
package navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavDirections
import androidx.core.os.bundleOf
import com.auto.touch.cleaner.junk.R

/** The file manager's ways to its viewers: the file's uri and name, with how it was opened. */
data class PdfFile(val data: Uri, val name: String, val overriden: Boolean, val justPreview: Boolean, val canWrite: Boolean) : NavDirections {
    override val actionId: Int = R.id.action_fileManagerFragment_to_viewerPdfFragment
    /**
     * bundleOf chooses each put by the value's runtime type: the Uri goes in as a Parcelable, name
     * as a String, the flags as booleans.
     */
    override val arguments: Bundle
        get() = bundleOf("data" to data, "name" to name, "overriden" to overriden, "justPreview" to justPreview, "canWrite" to canWrite)
}

/**
 * Same five fields and keys as PdfFile; only the route differs.
 */
data class TextFile(val data: Uri, val name: String, val overriden: Boolean, val justPreview: Boolean, val canWrite: Boolean) : NavDirections {
    override val actionId: Int = R.id.action_fileManagerFragment_to_viewerTxtFragment
    override val arguments: Bundle
        get() = bundleOf("data" to data, "name" to name, "overriden" to overriden, "justPreview" to justPreview, "canWrite" to canWrite)
}

/**
 * Mirrors TextFile, pointing at the video viewer.
 */
data class VideoFile(val data: Uri, val name: String, val overriden: Boolean, val justPreview: Boolean, val canWrite: Boolean) : NavDirections {
    override val actionId: Int = R.id.action_fileManagerFragment_to_viewerVideoFragment
    override val arguments: Bundle
        get() = bundleOf("data" to data, "name" to name, "overriden" to overriden, "justPreview" to justPreview, "canWrite" to canWrite)
}

/**
 * Swaps canWrite for isPassthrough, so the audio viewer receives no canWrite key.
 */
data class AudioFile(val data: Uri, val name: String, val overriden: Boolean, val justPreview: Boolean, val isPassthrough: Boolean) : NavDirections {
    override val actionId: Int = R.id.action_fileManagerFragment_to_viewerAudioFragment
    override val arguments: Bundle
        get() = bundleOf("data" to data, "name" to name, "overriden" to overriden, "justPreview" to justPreview, "isPassthrough" to isPassthrough)
}
