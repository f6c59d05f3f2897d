/*
 * Builds a ConfidentialPermissionsDetailViewModel from a String supplied at runtime and one
 * dependency resolved from the Koin scope by type.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.permissions.ConfidentialPermissionsDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfidentialPermissionsDetailViewModelDefinition :
    Function2<Scope, ParametersHolder, ConfidentialPermissionsDetailViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ConfidentialPermissionsDetailViewModel {
        // The caller must pass the String as the first runtime parameter.
        return ConfidentialPermissionsDetailViewModel(
            params.elementAt(0, String::class),
            scope.get(),
        )
    }
}
