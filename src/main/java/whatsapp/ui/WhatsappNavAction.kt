/*
 * Pairs a navigation direction with a flag saying whether ads should show.
 */
package whatsapp.ui

import androidx.navigation.NavDirections

sealed class WhatsappNavAction {
    data class Navigate(
        val direction: NavDirections,
        val showAds: Boolean
    ) : WhatsappNavAction()
}
