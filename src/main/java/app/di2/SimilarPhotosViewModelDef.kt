/*
 * Builds SimilarPhotosViewModel from SimilarPhotosFragmentArgs passed at injection time and three
 * further dependencies resolved from the Koin scope by type.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.similarphotos.SimilarPhotosFragmentArgs
import com.auto.touch.cleaner.junk.ui.features.similarphotos.SimilarPhotosViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SimilarPhotosViewModelDef : Function2<Scope, ParametersHolder, SimilarPhotosViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SimilarPhotosViewModel {
        // The args come only from the first injection parameter; a missing value makes creation
        // fail.
        val (args: SimilarPhotosFragmentArgs) = p2
        return SimilarPhotosViewModel(
            args,
            p1.get(),
            p1.get(),
            p1.get()
        )
    }
}
