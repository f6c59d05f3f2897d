/*
 * Builds PushViewModel from PushFragmentArgs supplied at injection time and five further
 * dependencies resolved from the Koin scope by type.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.push.PushFragmentArgs
import com.auto.touch.cleaner.junk.ui.features.push.PushViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PushViewModelDef : Function2<Scope, ParametersHolder, PushViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PushViewModel {
        // Args must be the first injection parameter.
        val (args: PushFragmentArgs) = p2
        return PushViewModel(
            args,
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get()
        )
    }
}
