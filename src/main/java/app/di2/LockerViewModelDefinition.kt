/*
 * Builds a LockerViewModel around preferences fetched from the scope and ignores any passed
 * parameters.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.locker.LockerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LockerViewModelDefinition {
    operator fun invoke(scope: Scope, params: ParametersHolder): LockerViewModel = LockerViewModel(
        prefs = scope.get()
    )
}
