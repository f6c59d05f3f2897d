/*
 * Builds SchedulerPushWorker with the WorkerParameters from the injection parameters in second
 * position; the other seven arguments are resolved from the Koin scope by type.
 */
package app.di2

import androidx.work.WorkerParameters
import com.auto.touch.cleaner.junk.worker.SchedulerPushWorker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SchedulerPushWorkerDef : Function2<Scope, ParametersHolder, SchedulerPushWorker> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SchedulerPushWorker {

        // Only the first injection parameter is read, and it must be a WorkerParameters.
        val (params: WorkerParameters) = p2
        return SchedulerPushWorker(
            p1.get(),
            params,
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get()
        )
    }
}
