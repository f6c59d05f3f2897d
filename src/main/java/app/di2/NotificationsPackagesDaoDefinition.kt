/*
 * Supplies the notifications packages DAO from the AppDatabase in the Koin scope; the declared
 * result type is Any.
 */
package app.di2

import com.auto.touch.cleaner.junk.data.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotificationsPackagesDaoDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return scope.get<AppDatabase>().notificationsPackagesDao()
    }
}
