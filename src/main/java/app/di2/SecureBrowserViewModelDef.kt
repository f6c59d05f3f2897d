/*
 * Koin definition that builds SecureBrowserViewModel only from four scope-resolved dependencies;
 * it reads nothing from the injection parameters, so callers need not pass any.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.securebrowser.SecureBrowserViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SecureBrowserViewModelDef : Function2<Scope, ParametersHolder, SecureBrowserViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SecureBrowserViewModel {
        return SecureBrowserViewModel(
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get()
        )
    }
}
