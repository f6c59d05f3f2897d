/*
 * Wires a MainViewModel with seven dependencies from the Koin scope, covering preferences,
 * billing, memory and resource repositories, shortcuts, app usage and remote config.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.main.MainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainViewModelDefinition {
    /**
     * Each argument is looked up by its parameter type, so a missing definition fails here.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder): MainViewModel = MainViewModel(
        sharedPreferences = scope.get(),
        billingService = scope.get(),
        memoryRepository = scope.get(),
        resourcesRepository = scope.get(),
        shortcutManager = scope.get(),
        appUsageManager = scope.get(),
        remoteConfigFields = scope.get()
    )
}
