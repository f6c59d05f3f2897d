/*
 * Builds a FeaturePushWorker from the context and four services resolved from the Koin scope.
 */
package app.di2

import com.auto.touch.cleaner.junk.worker.FeaturePushWorker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FeaturePushWorkerDefinition {
    /**
     * The worker parameters are read from the first resolution parameter, so the caller must
     * supply them.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder): FeaturePushWorker = FeaturePushWorker(
        context = scope.get(),
        workerParams = params.component1(),
        settingManager = scope.get(),
        appUsageManager = scope.get(),
        remoteConfigFields = scope.get(),
        installRefererService = scope.get()
    )
}
