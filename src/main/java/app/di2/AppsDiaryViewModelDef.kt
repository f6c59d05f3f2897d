/*
 * Builds AppsDiaryViewModel from a caller-supplied Period and one dependency resolved from the
 * Koin scope.
 */
package app.di2

import com.auto.touch.cleaner.junk.model.enums.Period
import com.auto.touch.cleaner.junk.ui.features.apps.diary.AppsDiaryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppsDiaryViewModelDef : Function2<Scope, ParametersHolder, AppsDiaryViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AppsDiaryViewModel {
        // The caller must pass the Period as the first parameter, or this destructuring fails.
        val (period: Period) = p2
        return AppsDiaryViewModel(
            period,
            p1.get()
        )
    }
}
