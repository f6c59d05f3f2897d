/*
 * Builds a BatteryViewModel with all four constructor arguments resolved from the Koin scope by
 * type; no runtime parameters are read.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.battery.BatteryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BatteryViewModelDefinition : Function2<Scope, ParametersHolder, BatteryViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): BatteryViewModel {
        return BatteryViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
