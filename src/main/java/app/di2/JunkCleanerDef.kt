/*
 * Koin definition producing a LockerController from five dependencies, each resolved from the
 * scope by the type of its constructor parameter.
 */
package app.di2

import app.lock.LockerController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object JunkCleanerDef : Function2<Scope, ParametersHolder, LockerController> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LockerController {
        return LockerController(
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get()
        )
    }
}
