package li

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.format.Formatter
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.ui.view.ConfirmFullscreenDialogArgs
import util.isTrue

object AppHelpers {

    /** Byte count as text, e.g. "1.2 MB"; [short] rounds to fewer digits. */
    @JvmStatic
    fun formatFileSize(bytes: Long, context: Context, short: Boolean): String =
        if (short) Formatter.formatShortFileSize(context, bytes) else Formatter.formatFileSize(context, bytes)

    /** Saves the current time under [key]. */
    @JvmStatic
    fun saveTimestamp(preferences: SharedPreferences, key: String) = util.saveTimestamp(preferences, key)

    /** True when the task timed under [key] is due again. */
    @JvmStatic
    fun isDue(preferences: SharedPreferences, key: String): Boolean = preferences.isTrue(key)

    /** Sends [command] to [service] as the intent's action. */
    @JvmStatic
    fun startCommand(context: Context, command: String, service: Class<*>, extras: Bundle?) {
        val intent = Intent(context, service).setAction(command)
        if (extras != null) intent.putExtras(extras)
        context.startService(intent)
    }

    /** The full-screen confirm dialog asking [title]; its answer comes back under [requestKey]. */
    @JvmStatic
    fun confirmFullscreenDirections(requestKey: String, title: String, actionCancel: String, actionConfirm: String): NavDirections =
        Directions(R.id.action_global_confirm_fullscreen, ConfirmFullscreenDialogArgs(requestKey, 0, title, actionCancel, actionConfirm).toBundle())

    /** A wizard step's result screen: [fromStep] done (or [isSkipped]) with its texts. */
    @JvmStatic
    fun wizardStepResultDirections(fromStep: Int, isSkipped: Boolean, title: String, details: String = ""): NavDirections =
        Directions(R.id.action_global_wizard_step_result, bundleOf("fromStep" to fromStep, "isSkipped" to isSkipped, "title" to title, "details" to details))

    private class Directions(override val actionId: Int, override val arguments: Bundle) : NavDirections

    /** The name of this device, as results name it. */
    @JvmStatic
    fun deviceName(): String = android.os.Build.MODEL
}
