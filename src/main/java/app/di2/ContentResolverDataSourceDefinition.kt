/*
 * Builds a DuplicateFileRepository from the content resolver of the Context in scope and one
 * further dependency resolved from the Koin scope by type.
 */
package app.di2

import android.content.Context
import app.cleaner.apps.DuplicateFileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContentResolverDataSourceDefinition : Function2<Scope, ParametersHolder, DuplicateFileRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): DuplicateFileRepository {
        return DuplicateFileRepository(
            scope.get<Context>().contentResolver,
            scope.get(),
        )
    }
}
