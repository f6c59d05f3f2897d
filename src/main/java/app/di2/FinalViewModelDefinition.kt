/*
 * Builds a FinalViewModel from caller-supplied FinalFragmentArgs and three dependencies resolved
 * from the Koin scope by type.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.finalscreen.FinalFragmentArgs
import com.auto.touch.cleaner.junk.ui.features.finalscreen.FinalViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FinalViewModelDefinition : Function2<Scope, ParametersHolder, FinalViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): FinalViewModel {
        // The FinalFragmentArgs must be the first runtime parameter the caller passes.
        return FinalViewModel(
            params.elementAt(0, FinalFragmentArgs::class),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
