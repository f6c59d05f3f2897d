package actions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.auto.touch.cleaner.junk.R

/**
 * Graph-wide actions to the boosters; the destination's own argument defaults apply.
 */
object GlobalActions {
    val toSpeed: NavDirections = ActionOnlyNavDirections(R.id.action_global_speed)
    val toCool: NavDirections = ActionOnlyNavDirections(R.id.action_global_cool)
    val toOptimize: NavDirections = ActionOnlyNavDirections(R.id.action_global_optimize)
    val toBattery: NavDirections = ActionOnlyNavDirections(R.id.action_global_battery)
}
