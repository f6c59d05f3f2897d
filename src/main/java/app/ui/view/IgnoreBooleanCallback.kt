/*
 * A boolean callback that discards its argument, for use where no reaction is needed.
 */
package app.ui.view

object IgnoreBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
