/*
 * Builds a ConfidentialPermissionsViewModel from caller-supplied
 * ConfidentialPermissionsFragmentArgs and two dependencies resolved from the Koin scope by their
 * constructor types.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.permissions.ConfidentialPermissionsFragmentArgs
import com.auto.touch.cleaner.junk.ui.features.permissions.ConfidentialPermissionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfidentialPermissionsViewModelDefinition :
    Function2<Scope, ParametersHolder, ConfidentialPermissionsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ConfidentialPermissionsViewModel {
        // The fragment args are read from index 0, so they must be the first runtime parameter
        // passed.
        return ConfidentialPermissionsViewModel(
            params.elementAt(0, ConfidentialPermissionsFragmentArgs::class),
            scope.get(),
            scope.get(),
        )
    }
}
