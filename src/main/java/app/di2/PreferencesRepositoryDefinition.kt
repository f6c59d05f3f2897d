/*
 * Builds an AppManager with both constructor arguments resolved from the Koin scope by type;
 * runtime parameters are ignored.
 */
package app.di2

import app.cleaner.apps.AppManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreferencesRepositoryDefinition : Function2<Scope, ParametersHolder, AppManager> {
    override fun invoke(scope: Scope, params: ParametersHolder): AppManager {
        return AppManager(
            scope.get(),
            scope.get(),
        )
    }
}
