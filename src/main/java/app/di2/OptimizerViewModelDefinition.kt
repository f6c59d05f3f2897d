/*
 * Builds an OptimizerViewModel from caller-supplied OptimizerFragmentArgs and six dependencies
 * resolved from the Koin scope by type.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.optimizer.OptimizerFragmentArgs
import com.auto.touch.cleaner.junk.ui.features.optimizer.OptimizerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OptimizerViewModelDefinition : Function2<Scope, ParametersHolder, OptimizerViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): OptimizerViewModel {
        // The args are read from index 0, so the caller must pass them first; every other argument
        // comes from the scope.
        return OptimizerViewModel(
            params.elementAt(0, OptimizerFragmentArgs::class),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
