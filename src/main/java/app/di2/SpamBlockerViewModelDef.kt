/*
 * Koin definition building SpamBlockerViewModel from two scope-resolved dependencies; no injection
 * parameters are read.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.spamblocker.SpamBlockerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SpamBlockerViewModelDef : Function2<Scope, ParametersHolder, SpamBlockerViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SpamBlockerViewModel {
        return SpamBlockerViewModel(p1.get(), p1.get())
    }
}
