/*
 * Builds FCMTokenSendWorker, placing the WorkerParameters passed at injection time between two
 * dependencies resolved from the Koin scope.
 */
package app.di2

import androidx.work.WorkerParameters
import com.auto.touch.cleaner.junk.worker.FCMTokenSendWorker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FcmTokenSendWorkerDef : Function2<Scope, ParametersHolder, FCMTokenSendWorker> {
    override fun invoke(p1: Scope, p2: ParametersHolder): FCMTokenSendWorker {
        // The WorkerParameters must be the first injection parameter.
        val (params: WorkerParameters) = p2
        return FCMTokenSendWorker(
            p1.get(),
            params,
            p1.get()
        )
    }
}
