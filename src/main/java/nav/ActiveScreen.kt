package nav

import android.os.Bundle
import com.auto.touch.cleaner.junk.R

/**
 * The screen the wizard opens on "begin": its first step, the junk cleaner.
 */
class ActiveScreen(val destinationId: Int, val arguments: Bundle) {
    companion object {
        val current: ActiveScreen
            get() = ActiveScreen(R.id.action_global_clear, Bundle())
    }
}
