/*
 * Creates a MemoryStatusProvider from the context resolved from the Koin scope and does not read
 * the parameters.
 */
package app.di2

import app.cleaner.apps.MemoryStatusProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MemoryStatusProviderDefinition {
    operator fun invoke(scope: Scope, params: ParametersHolder): MemoryStatusProvider = MemoryStatusProvider(
        context = scope.get()
    )
}
