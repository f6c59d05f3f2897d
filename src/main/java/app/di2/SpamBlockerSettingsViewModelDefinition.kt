/*
 * Assembles a SpamBlockerSettingsViewModel from three dependencies resolved from the scope: the
 * notifications packages DAO, shared preferences and the app manager.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.spamblocker.SpamBlockerSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SpamBlockerSettingsViewModelDefinition {
    operator fun invoke(scope: Scope, params: ParametersHolder): SpamBlockerSettingsViewModel = SpamBlockerSettingsViewModel(
        notificationsPackagesDao = scope.get(),
        sharedPreferences = scope.get(),
        appManager = scope.get()
    )
}
