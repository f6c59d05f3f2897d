/*
 * Builds DuplicateFilesViewModel from caller-supplied DuplicateFilesFragmentArgs and three
 * scope-resolved dependencies, whose types Kotlin infers from the constructor.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.duplicatefiles.DuplicateFilesFragmentArgs
import com.auto.touch.cleaner.junk.ui.features.duplicatefiles.DuplicateFilesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DuplicateFilesViewModelDef : Function2<Scope, ParametersHolder, DuplicateFilesViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DuplicateFilesViewModel {
        val (args: DuplicateFilesFragmentArgs) = p2
        // Each get() throws at creation time if no definition exists for its inferred type.
        return DuplicateFilesViewModel(
            args,
            p1.get(),
            p1.get(),
            p1.get()
        )
    }
}
