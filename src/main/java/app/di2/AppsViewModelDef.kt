/*
 * Builds AppsViewModel from a caller-supplied Boolean flag and one dependency resolved from the
 * Koin scope.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.apps.list.AppsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppsViewModelDef : Function2<Scope, ParametersHolder, AppsViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AppsViewModel {
        // The flag is read from the first injection parameter.
        val (isMemoryBooster: Boolean) = p2
        return AppsViewModel(
            isMemoryBooster,
            p1.get()
        )
    }
}
