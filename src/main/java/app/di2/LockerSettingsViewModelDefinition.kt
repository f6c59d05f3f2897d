/*
 * Creates a LockerSettingsViewModel whose only input, the preferences object, is resolved by type
 * from the Koin scope.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.locker.LockerSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LockerSettingsViewModelDefinition {
    operator fun invoke(scope: Scope, params: ParametersHolder): LockerSettingsViewModel = LockerSettingsViewModel(
        prefs = scope.get()
    )
}
