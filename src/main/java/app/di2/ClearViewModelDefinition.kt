/*
 * Builds a ClearViewModel from two caller-supplied runtime parameters and five dependencies
 * resolved from the Koin scope by type.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.clear.ClearFragmentArgs
import com.auto.touch.cleaner.junk.ui.features.clear.ClearViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ClearViewModelDefinition : Function2<Scope, ParametersHolder, ClearViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ClearViewModel {
        // Order matters: the Boolean must sit at index 0 and the ClearFragmentArgs at index 1,
        // matching the order the caller passes them.
        return ClearViewModel(
            params.elementAt(0, Boolean::class),
            params.elementAt(1, ClearFragmentArgs::class),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
