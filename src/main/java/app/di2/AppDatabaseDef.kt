/*
 * Koin definition that builds the AppDatabase through AppDatabase.getInstance, passing in one
 * dependency resolved from the scope.
 */
package app.di2

import com.auto.touch.cleaner.junk.data.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppDatabaseDef : Function2<Scope, ParametersHolder, AppDatabase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AppDatabase =
        AppDatabase.getInstance(p1.get())
}
