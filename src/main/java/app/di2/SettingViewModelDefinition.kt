/*
 * Builds a SettingViewModel with both constructor arguments resolved from the Koin scope by type,
 * ignoring runtime parameters.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.settings.SettingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingViewModelDefinition : Function2<Scope, ParametersHolder, SettingViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SettingViewModel {
        return SettingViewModel(
            scope.get(),
            scope.get(),
        )
    }
}
