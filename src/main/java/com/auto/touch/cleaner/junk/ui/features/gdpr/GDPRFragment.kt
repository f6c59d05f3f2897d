/*
 * Shows a consent screen whose text carries two tappable links, and records consent when the
 * continue button is pressed. initView builds the text from a string resource with the two
 * addresses filled in. The button's click reaches the private onContinueClick through the
 * companion's onButtonClick. That method sets AppLovin user consent and stores the "is_gdpr" flag
 * in shared preferences, then opens the next screen. The next screen is the privacy settings
 * screen when the remote wizard flag is on and the language screen otherwise, shown behind an
 * interstitial only when one is ready.
 */
package com.auto.touch.cleaner.junk.ui.features.gdpr

import app.listeners.FragmentClickListener
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.edit
import app.ads.AdsManager
import app.cleaner.apps.RemoteConfigFetcher
import com.applovin.sdk.AppLovinPrivacySettings
import com.auto.touch.cleaner.junk.R
import com.auto.touch.cleaner.junk.databinding.FragmentGdprBinding
import com.auto.touch.cleaner.junk.ui.base.BaseFragment
import com.google.android.play.core.appupdate.d_2
import org.koin.android.ext.android.inject

class GDPRFragment : BaseFragment() {

    private lateinit var binding: FragmentGdprBinding

    override val layoutId = R.layout.fragment_gdpr
    override val hasBanner = false
    override val TAG = "GDPRFragment"
    private val remoteConfigFields: RemoteConfigFetcher by inject()


    /**
     * Back on this screen finishes the whole activity instead of returning to an earlier screen.
     */
    override fun back() {
        requireActivity().finish()
    }

    override fun initView() {
        binding = FragmentGdprBinding.bind(requireView())
        // Without a LinkMovementMethod the links in the text would show but taps on them would do
        // nothing.
        binding.tvGdpr.movementMethod = LinkMovementMethod.getInstance()
        val url1 = "https://app-site.example/privacy.html"
        val url2="https://app-site.example/terms.html"
        // The resource string must hold two format placeholders, filled with the privacy address
        // first and the terms address second.
        val updatedTextToDisplay = String.format(getString(R.string.tv_gdpr), url1,url2)
        // Turn the formatted HTML text into a Spanned so the links are clickable
        binding.tvGdpr.text = d_2.R(updatedTextToDisplay)
        binding.btnActionContinue.setOnClickListener(FragmentClickListener(this, 6))

    }

    private fun onContinueClick(view: View) {
        // Consent is written before any navigation, so the next screen already sees both the SDK
        // flag and the stored preference.
        AppLovinPrivacySettings.setHasUserConsent(true, requireContext())
        sharedPreferences.edit {
            putBoolean("is_gdpr", true)
        }

        // wizardEnabled chooses only the destination. In both branches an interstitial is used
        // only when its state is exactly READY, and any other state navigates directly.
        if (remoteConfigFields.wizardEnabled) {
            if (adsManager.interstitialStateFlow.value == AdsManager.AdState.READY) {
                showInterBanners(R.id.privacySettingFragment)
            } else {
                showFragment(R.id.privacySettingFragment)
            }
        } else {
            if (adsManager.interstitialStateFlow.value == AdsManager.AdState.READY) {
                showInterBanners(R.id.languageFragment)
            } else {
                showFragment(R.id.languageFragment)
            }
        }

    }

    companion object {
        @JvmStatic
        fun onButtonClick(fragment: GDPRFragment, v: View) {
            fragment.onContinueClick(v)
        }
    }
}
