package util

import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.ui.features.securebrowser.SecureBrowserWebFragmentArgs

/**
 * The browser's web screen opening this address; "query" opens it on an empty search field.
 */
fun String.toBrowserDirections(): NavDirections {
    val args = SecureBrowserWebFragmentArgs(this).toBundle()
    return object : NavDirections {
        override val actionId: Int = R.id.secure_browser_fg
        override val arguments = args
    }
}
