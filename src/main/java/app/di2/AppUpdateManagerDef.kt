/*
 * Koin definition producing a RemoteConfigFetcher around a newly constructed X; any parameters the
 * caller passes are ignored.
 */
package app.di2

import app.cleaner.apps.RemoteConfigFetcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppUpdateManagerDef : Function2<Scope, ParametersHolder, RemoteConfigFetcher> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RemoteConfigFetcher {
        return RemoteConfigFetcher(com.google.android.play.core.appupdate.d_2.X())
    }
}
