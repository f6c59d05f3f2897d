/*
 * Builds an AdsManager for Koin, resolving each of its five constructor arguments from the scope
 * by type and ignoring runtime parameters.
 */
package app.di2

import app.ads.AdsManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppRepositoryDefinition : Function2<Scope, ParametersHolder, AdsManager> {
    override fun invoke(scope: Scope, params: ParametersHolder): AdsManager {
        return AdsManager(
            scope.get(), scope.get(), scope.get(), scope.get(),
            scope.get()
        )
    }
}
