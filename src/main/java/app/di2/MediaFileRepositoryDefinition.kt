/*
 * Creates a MediaFileRepository bound to the context resolved from the Koin scope and does not
 * read the parameters.
 */
package app.di2

import app.cleaner.apps.MediaFileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MediaFileRepositoryDefinition {
    operator fun invoke(scope: Scope, params: ParametersHolder): MediaFileRepository = MediaFileRepository(
        context = scope.get()
    )
}
