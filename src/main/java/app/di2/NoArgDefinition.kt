/*
 * Creates a new PremiumState with no arguments, ignoring the scope and runtime parameters.
 */
package app.di2

import app.ads.PremiumState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NoArgDefinition : Function2<Scope, ParametersHolder, PremiumState> {
    override fun invoke(scope: Scope, params: ParametersHolder): PremiumState {
        return PremiumState()
    }
}
