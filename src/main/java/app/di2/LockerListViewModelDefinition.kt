/*
 * Assembles a LockerListViewModel from four collaborators resolved from the scope: the locker apps
 * DAO, the app manager, the locker service and the usage manager.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.locker.LockerListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LockerListViewModelDefinition {
    operator fun invoke(scope: Scope, params: ParametersHolder): LockerListViewModel = LockerListViewModel(
        lockerAppsDao = scope.get(),
        appManager = scope.get(),
        lockerService = scope.get(),
        appUsageManager = scope.get()
    )
}
