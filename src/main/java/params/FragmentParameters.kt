/*
 * Each arguments read builds a fresh action and returns its Bundle, matching what that action
 * would pass to a NavController.
 */
package params

import android.os.Bundle
import app.navigation2.MainToClearAction
import app.navigation2.MainToSpeedAction

/**
 * Arguments of the screens the toolbar notification opens.
 */
object FragmentParameters {
    object JunkCleanerParams {
        val arguments: Bundle
            get() = MainToClearAction().arguments
    }

    object ResultContainerParams {
        val arguments: Bundle
            get() = MainToSpeedAction().arguments
    }
}
