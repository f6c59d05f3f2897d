/*
 * Home's two shortcuts reuse the global optimize and speed actions unchanged.
 */
package directions

import actions.GlobalActions
import androidx.navigation.NavDirections

/**
 * Home's launcher shortcuts (MainActivity.handleIntent).
 */
object HomeDirections {
    val toOptimization: NavDirections = GlobalActions.toOptimize
    val toSpeed: NavDirections = GlobalActions.toSpeed
}
