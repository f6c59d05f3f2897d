/*
 * Builds a WizardStepResultViewModel from caller-supplied WizardStepResultFragmentArgs and four
 * dependencies resolved from the Koin scope by type.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.wizard.step.WizardStepResultFragmentArgs
import com.auto.touch.cleaner.junk.ui.features.wizard.step.WizardStepResultViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WizardStepResultViewModelDefinition :
    Function2<Scope, ParametersHolder, WizardStepResultViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): WizardStepResultViewModel {
        // The fragment args are read from index 0, so they must be the first runtime parameter
        // passed.
        return WizardStepResultViewModel(
            params.elementAt(0, WizardStepResultFragmentArgs::class),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
