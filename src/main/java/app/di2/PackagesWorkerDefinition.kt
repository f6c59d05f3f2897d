/*
 * Builds a PackagesWorker with worker params from the first resolution parameter and the context,
 * app manager and packages DAO from the scope.
 */
package app.di2

import com.auto.touch.cleaner.junk.worker.PackagesWorker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PackagesWorkerDefinition {
    operator fun invoke(scope: Scope, params: ParametersHolder): PackagesWorker = PackagesWorker(
        context = scope.get(),
        params = params.component1(),
        appManager = scope.get(),
        packagesDao = scope.get()
    )
}
