/*
 * Builds GameBoosterViewModel from caller-supplied GameBoosterFragmentArgs and three dependencies
 * that Koin resolves by each constructor parameter's type.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.gamebooster.GameBoosterFragmentArgs
import com.auto.touch.cleaner.junk.ui.features.gamebooster.GameBoosterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GameBoosterViewModelDef : Function2<Scope, ParametersHolder, GameBoosterViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GameBoosterViewModel {
        // The args are taken from the first injection parameter rather than from the scope, so
        // omitting them makes creation fail.
        val (args: GameBoosterFragmentArgs) = p2
        return GameBoosterViewModel(
            args,
            p1.get(),
            p1.get(),
            p1.get()
        )
    }
}
