/*
 * Creates a new AppsDiaryMainViewModel with no dependencies; neither the Koin scope nor the
 * runtime parameters are read.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.apps.diary.AppsDiaryMainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppsDiaryMainViewModelDefinition :
    Function2<Scope, ParametersHolder, AppsDiaryMainViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): AppsDiaryMainViewModel {
        return AppsDiaryMainViewModel()
    }
}
