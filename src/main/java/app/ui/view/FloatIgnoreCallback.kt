/*
 * A float callback that discards its argument, for listeners that need no action.
 */
package app.ui.view

object FloatIgnoreCallback : (Float) -> Unit {
    override fun invoke(value: Float) {}
}
