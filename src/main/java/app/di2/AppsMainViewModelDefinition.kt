/*
 * Builds an AppsMainViewModel from caller-supplied AppsMainFragmentArgs plus two dependencies that
 * Koin resolves from the scope by type.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.apps.list.AppsMainFragmentArgs
import com.auto.touch.cleaner.junk.ui.features.apps.list.AppsMainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppsMainViewModelDefinition : Function2<Scope, ParametersHolder, AppsMainViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): AppsMainViewModel {
        // The fragment args must be the first runtime parameter the caller passes.
        return AppsMainViewModel(
            params.elementAt(0, AppsMainFragmentArgs::class),
            scope.get(),
            scope.get(),
        )
    }
}
