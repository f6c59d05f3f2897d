/*
 * Creates a SecureBrowserBookmarksViewModel whose single dependency, the bookmarks DAO, is
 * resolved by type from the Koin scope.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.securebrowser.SecureBrowserBookmarksViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SecureBrowserBookmarksViewModelDefinition {
    operator fun invoke(scope: Scope, params: ParametersHolder): SecureBrowserBookmarksViewModel = SecureBrowserBookmarksViewModel(
        bookmarksDao = scope.get()
    )
}
