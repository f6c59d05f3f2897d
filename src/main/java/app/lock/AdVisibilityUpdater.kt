/*
 * Shows the overlay's ad view only when an ad has loaded and the billing service reports a
 * non-premium user.
 */
package app.lock

import androidx.core.view.isVisible
import com.auto.touch.cleaner.junk.databinding.ViewLockBinding

class AdVisibilityUpdater(
    val binding: ViewLockBinding,
    val controller: LockerController
) : (Boolean) -> Unit {
    override fun invoke(isAdLoaded: Boolean) {
        binding.adView.isVisible = isAdLoaded && !controller.billingService.isPremium()
    }
}
