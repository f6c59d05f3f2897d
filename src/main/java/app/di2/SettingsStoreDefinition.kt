/*
 * Builds a BillingManager whose single constructor argument is resolved from the Koin scope by
 * type.
 */
package app.di2

import app.ads.BillingManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsStoreDefinition : Function2<Scope, ParametersHolder, BillingManager> {
    override fun invoke(scope: Scope, params: ParametersHolder): BillingManager {
        return BillingManager(
            scope.get(),
        )
    }
}
