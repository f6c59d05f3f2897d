/*
 * Creates a DeviceIdProvider backed by the preferences object, which is resolved by type from the
 * Koin scope.
 */
package app.di2

import app.ads.DeviceIdProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreferencesSingleDefinition {
    operator fun invoke(scope: Scope, params: ParametersHolder): DeviceIdProvider = DeviceIdProvider(
        prefs = scope.get()
    )
}
