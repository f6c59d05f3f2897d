/*
 * Builds a ToolbarUpdateWorker from the scope's context and the worker params passed as the first
 * resolution parameter.
 */
package app.di2

import com.auto.touch.cleaner.junk.worker.ToolbarUpdateWorker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ToolbarUpdateWorkerDefinition {
    operator fun invoke(scope: Scope, params: ParametersHolder): ToolbarUpdateWorker = ToolbarUpdateWorker(
        context = scope.get(),
        params = params.component1()
    )
}
