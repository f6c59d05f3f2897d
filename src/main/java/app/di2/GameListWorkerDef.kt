/*
 * Builds GameListWorker, placing the WorkerParameters given at injection time second, after one
 * scope-resolved dependency and before two more.
 */
package app.di2

import androidx.work.WorkerParameters
import com.auto.touch.cleaner.junk.worker.GameListWorker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GameListWorkerDef : Function2<Scope, ParametersHolder, GameListWorker> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GameListWorker {

        // Reads the WorkerParameters from the first injection parameter.
        val (params: WorkerParameters) = p2
        return GameListWorker(
            p1.get(),
            params,
            p1.get(),
            p1.get()
        )
    }
}
