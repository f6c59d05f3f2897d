/*
 * Builds WhatsAppViewModel from WhatsAppFragmentArgs supplied by the caller and three more
 * dependencies that the Koin scope resolves by constructor parameter type.
 */
package app.di2

import com.auto.touch.cleaner.junk.ui.features.whatsapp.WhatsAppFragmentArgs
import com.auto.touch.cleaner.junk.ui.features.whatsapp.WhatsAppViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WhatsAppViewModelDef : Function2<Scope, ParametersHolder, WhatsAppViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): WhatsAppViewModel {
        // The args must be the first injection parameter.
        val (args: WhatsAppFragmentArgs) = p2
        return WhatsAppViewModel(
            args,
            p1.get(),
            p1.get(),
            p1.get()
        )
    }
}
