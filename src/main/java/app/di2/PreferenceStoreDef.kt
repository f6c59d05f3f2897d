/*
 * Koin definition producing an InstallReferrerService from three scope-resolved dependencies;
 * injection parameters are not read.
 */
package app.di2

import app.cleaner.apps.InstallReferrerService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreferenceStoreDef : Function2<Scope, ParametersHolder, InstallReferrerService> {
    override fun invoke(p1: Scope, p2: ParametersHolder): InstallReferrerService {
        return InstallReferrerService(
            p1.get(),
            p1.get(),
            p1.get(),
        )
    }
}
