/*
 * Koin definition that builds SecureBrowserWebViewModel from a single dependency, resolved from
 * the scope by its constructor type; injection parameters are ignored.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.securebrowser.SecureBrowserWebViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SecureBrowserWebViewModelDef : Function2<Scope, ParametersHolder, SecureBrowserWebViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SecureBrowserWebViewModel {
        return SecureBrowserWebViewModel(p1.get())
    }
}
