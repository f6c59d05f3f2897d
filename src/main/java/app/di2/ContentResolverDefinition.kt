/*
 * Builds a SimilarPhotosFinder whose only input is the content resolver of the Context held in the
 * Koin scope; runtime parameters are ignored.
 */
package app.di2

import android.content.Context
import app.cleaner.apps.SimilarPhotosFinder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContentResolverDefinition : Function2<Scope, ParametersHolder, SimilarPhotosFinder> {
    override fun invoke(scope: Scope, params: ParametersHolder): SimilarPhotosFinder {
        return SimilarPhotosFinder(
            scope.get<Context>().contentResolver
        )
    }
}
