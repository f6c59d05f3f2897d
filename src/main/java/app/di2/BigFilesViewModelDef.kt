/*
 * Builds BigFilesViewModel from navigation args supplied at injection time, plus three
 * dependencies that Koin resolves by the constructor's parameter types.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.bigfiles.BigFilesFragmentArgs
import com.auto.touch.cleaner.junk.ui.features.bigfiles.BigFilesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BigFilesViewModelDef : Function2<Scope, ParametersHolder, BigFilesViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BigFilesViewModel {
        // Args must be passed as the first injection parameter.
        val (args: BigFilesFragmentArgs) = p2
        return BigFilesViewModel(
            args,
            p1.get(),
            p1.get(),
            p1.get()
        )
    }
}
