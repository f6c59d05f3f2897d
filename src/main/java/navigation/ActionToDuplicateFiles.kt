package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R

/**
 * On to the duplicate files finder from anywhere in the graph, with its fragment's arguments.
 */
data class ActionToDuplicateFiles(
    val fromWizard: Boolean,
    val isHideBottomBar: Boolean
) : NavDirections {
    override val actionId: Int = R.id.action_global_duplicate_files

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("from_wizard", this.fromWizard)
            result.putBoolean("isHideBottomBar", this.isHideBottomBar)
            return result
        }
}
