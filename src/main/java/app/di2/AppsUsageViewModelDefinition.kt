/*
 * Builds an AppsUsageViewModel from a Boolean passed as the first runtime parameter and one
 * further dependency resolved from the Koin scope by type.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.apps.list.AppsUsageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppsUsageViewModelDefinition : Function2<Scope, ParametersHolder, AppsUsageViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): AppsUsageViewModel {
        return AppsUsageViewModel(
            params.elementAt(0, Boolean::class),
            scope.get(),
        )
    }
}
