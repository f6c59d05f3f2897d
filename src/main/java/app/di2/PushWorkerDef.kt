/*
 * Builds PushWorker with the WorkerParameters from the injection parameters in second position and
 * seven other arguments resolved from the Koin scope.
 */
package app.di2

import androidx.work.WorkerParameters
import com.auto.touch.cleaner.junk.worker.PushWorker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PushWorkerDef : Function2<Scope, ParametersHolder, PushWorker> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PushWorker {

        // If the WorkerParameters are missing at creation, this destructuring fails.
        val (params: WorkerParameters) = p2
        return PushWorker(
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
