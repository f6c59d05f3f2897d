/*
 * Creates a ResourceProvider around the context resolved from the Koin scope and ignores the
 * parameters.
 */
package app.di2

import app.cleaner.apps.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ResourceProviderDefinition {
    operator fun invoke(scope: Scope, params: ParametersHolder): ResourceProvider = ResourceProvider(
        context = scope.get()
    )
}
