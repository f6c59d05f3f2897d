/*
 * Koin definition building SplashViewModel from six dependencies, each resolved from the scope by
 * the type of its constructor parameter; injection parameters are ignored.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.splash.SplashViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SplashViewModelDef : Function2<Scope, ParametersHolder, SplashViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SplashViewModel {
        return SplashViewModel(
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
        )
    }
}
