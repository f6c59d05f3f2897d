/*
 * Builds a PremiumViewModel with all three constructor arguments resolved from the Koin scope by
 * type; no runtime parameters are read.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.premium.PremiumViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PremiumViewModelDefinition : Function2<Scope, ParametersHolder, PremiumViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PremiumViewModel {
        return PremiumViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
