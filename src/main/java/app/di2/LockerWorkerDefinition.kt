/*
 * Builds a LockerWorker that takes its worker params from the first Koin parameter and the
 * context, locker DAO and preferences from the scope.
 */
package app.di2

import com.auto.touch.cleaner.junk.worker.LockerWorker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LockerWorkerDefinition {
    operator fun invoke(scope: Scope, params: ParametersHolder): LockerWorker = LockerWorker(
        context = scope.get(),
        params = params.component1(),
        lockerAppsDao = scope.get(),
        prefs = scope.get()
    )
}
