/*
 * Builds EmptyFoldersViewModel from EmptyFoldersFragmentArgs passed at injection time and three
 * dependencies resolved from the Koin scope.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.emptyfolders.EmptyFoldersFragmentArgs
import com.auto.touch.cleaner.junk.ui.features.emptyfolders.EmptyFoldersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyFoldersViewModelDef : Function2<Scope, ParametersHolder, EmptyFoldersViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): EmptyFoldersViewModel {
        // Only the first injection parameter is read; any extra parameters are ignored.
        val (args: EmptyFoldersFragmentArgs) = p2
        return EmptyFoldersViewModel(
            args,
            p1.get(),
            p1.get(),
            p1.get()
        )
    }
}
