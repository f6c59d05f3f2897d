/*
 * Supplies the packages DAO taken from the AppDatabase in the Koin scope, returned as Any.
 */
package app.di2

import com.auto.touch.cleaner.junk.data.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PackagesDaoDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return scope.get<AppDatabase>().packagesDao()
    }
}
