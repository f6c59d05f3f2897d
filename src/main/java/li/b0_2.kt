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
import util.saveTimestamp

object b0_2 {

    /** Byte count as text, e.g. "1.2 MB"; [short] rounds to fewer digits. */
    @JvmStatic
    fun X(bytes: Long, context: Context, short: Boolean): String =
        if (short) Formatter.formatShortFileSize(context, bytes) else Formatter.formatFileSize(context, bytes)

    /** Saves the current time under [key]. */
    @JvmStatic
    fun X0(preferences: SharedPreferences, key: String) = saveTimestamp(preferences, key)

    /** True when the task timed under [key] is due again. */
    @JvmStatic
    fun j0(preferences: SharedPreferences, key: String): Boolean = preferences.isTrue(key)

    /** Sends [command] to [service] as the intent's action. */
    @JvmStatic
    fun H0(context: Context, command: String, service: Class<*>, extras: Bundle?) {
        val intent = Intent(context, service).setAction(command)
        if (extras != null) intent.putExtras(extras)
        context.startService(intent)
    }

    /** The full-screen confirm dialog asking [title]; its answer comes back under [requestKey]. */
    @JvmStatic
    fun i(requestKey: String, title: String, actionCancel: String, actionConfirm: String): NavDirections =
        Directions(R.id.action_global_confirm_fullscreen, ConfirmFullscreenDialogArgs(requestKey, 0, title, actionCancel, actionConfirm).toBundle())

    /** A wizard step's result screen: [fromStep] done (or [isSkipped]) with its texts. */
    @JvmStatic
    fun l(fromStep: Int, isSkipped: Boolean, title: String, details: String = ""): NavDirections =
        Directions(R.id.action_global_wizard_step_result, bundleOf("fromStep" to fromStep, "isSkipped" to isSkipped, "title" to title, "details" to details))

    private class Directions(override val actionId: Int, override val arguments: Bundle) : NavDirections

    /** The name of this device, as results name it. */
    @JvmStatic
    fun a0(): String = android.os.Build.MODEL
}
