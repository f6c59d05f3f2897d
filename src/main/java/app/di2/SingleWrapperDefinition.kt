/*
 * Builds an EmptyFolderRepository whose single constructor argument is resolved from the Koin
 * scope by type; runtime parameters are ignored.
 */
package app.di2

import app.cleaner.apps.EmptyFolderRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleWrapperDefinition : Function2<Scope, ParametersHolder, EmptyFolderRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): EmptyFolderRepository {
        return EmptyFolderRepository(
            scope.get(),
        )
    }
}
