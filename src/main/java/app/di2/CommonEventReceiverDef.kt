/*
 * Koin definition that creates a CommonEventReceiver with no dependencies; both the scope and the
 * injection parameters are ignored.
 */
package app.di2

import com.auto.touch.cleaner.junk.receiver.CommonEventReceiver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CommonEventReceiverDef : Function2<Scope, ParametersHolder, CommonEventReceiver> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CommonEventReceiver {
        return CommonEventReceiver()
    }
}
