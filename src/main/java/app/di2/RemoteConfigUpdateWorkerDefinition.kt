/*
 * Builds a RemoteConfigUpdateWorker from the scope's context and remote config fields, plus worker
 * params that the caller passes as the first parameter.
 */
package app.di2

import com.auto.touch.cleaner.junk.worker.RemoteConfigUpdateWorker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RemoteConfigUpdateWorkerDefinition {
    operator fun invoke(scope: Scope, params: ParametersHolder): RemoteConfigUpdateWorker = RemoteConfigUpdateWorker(
        context = scope.get(),
        params = params.component1(),
        remoteConfigFields = scope.get()
    )
}
