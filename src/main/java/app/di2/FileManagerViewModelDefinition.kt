/*
 * Builds a FileManagerViewModel from a Uri passed as the first runtime parameter and two
 * dependencies resolved from the Koin scope by type.
 */
package app.di2

import android.net.Uri
import com.auto.touch.cleaner.junk.ui.features.filemanager.FileManagerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FileManagerViewModelDefinition : Function2<Scope, ParametersHolder, FileManagerViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): FileManagerViewModel {
        return FileManagerViewModel(
            params.elementAt(0, Uri::class),
            scope.get(),
            scope.get(),
        )
    }
}
