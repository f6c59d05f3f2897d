/*
 * Builds a PushSettingsManager from the Context in scope and a second dependency that Koin
 * resolves by the constructor's parameter type.
 */
package app.di2

import android.content.Context
import app.cleaner.apps.PushSettingsManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotificationsPreferencesDefinition : Function2<Scope, ParametersHolder, PushSettingsManager> {
    override fun invoke(scope: Scope, params: ParametersHolder): PushSettingsManager {
        return PushSettingsManager(
            scope.get<Context>(),
            scope.get(),
        )
    }
}
