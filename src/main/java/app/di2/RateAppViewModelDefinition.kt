/*
 * Builds a RateAppViewModel from a remote service and preferences, both resolved from the scope,
 * and ignores the parameters.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.rateapp.RateAppViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RateAppViewModelDefinition {
    operator fun invoke(scope: Scope, params: ParametersHolder): RateAppViewModel = RateAppViewModel(
        remoteService = scope.get(),
        preferences = scope.get()
    )
}
