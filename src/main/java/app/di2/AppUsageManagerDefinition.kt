/*
 * Builds an AppUsageManager for Koin, resolving its statistics DAO by type from the given scope.
 */
package app.di2

import app.ads.AppUsageManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppUsageManagerDefinition {
    operator fun invoke(scope: Scope, params: ParametersHolder): AppUsageManager = AppUsageManager(
        appUsageStatisticDao =  scope.get()
    )
}
