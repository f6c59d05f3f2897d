/*
 * Wraps the context resolved from the Koin scope in a new ContextHolder and ignores the
 * parameters.
 */
package app.di2

import app.ads.ContextHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextHolderDefinition {
    operator fun invoke(scope: Scope, params: ParametersHolder): ContextHolder = ContextHolder(
        context = scope.get()
    )
}
