/*
 * Builds a WizardViewModel with all three constructor arguments resolved from the Koin scope by
 * type; no runtime parameters are read.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.wizard.WizardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WizardViewModelDefinition : Function2<Scope, ParametersHolder, WizardViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): WizardViewModel {
        return WizardViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
