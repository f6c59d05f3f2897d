/*
 * Creates a ShortcutPinner, pulling both the context and an AppUsageManager from the Koin scope by
 * their declared types.
 */
package app.di2

import app.cleaner.apps.ShortcutPinner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextAndRepositorySingleDefinition {
    operator fun invoke(scope: Scope, params: ParametersHolder): ShortcutPinner = ShortcutPinner(
        context = scope.get(),
        appUsageManager = scope.get()
    )
}
