/*
 * Hosts a native ad from a shared AdsManager and keeps it refreshed while the view is attached.
 * startAdLoop makes a fresh Job, requests a load at once and collects the manager's native state.
 * READY shows the current ad, while ERROR shows any cached ad or asks the host to hide the view,
 * then schedules a retry 30 seconds later. Attaching and resume start the loop; detaching and
 * pause cancel the Job, which also drops pending retries. removeAllViews keeps one ad in the view
 * at a time, and AppLovin is tried before Yandex.
 */
package com.auto.touch.cleaner.junk.ui.view

import app.ads.AdsManager
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.auto.touch.cleaner.junk.R
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.template.NativeBannerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import kotlin.coroutines.CoroutineContext

class NativeAdView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 2132017770), KoinComponent,
    CoroutineScope {

    private val adsManager by lazy { getKoin().get<AdsManager>() }

    /**
     * When false, the ad_content child of an AppLovin ad layout is hidden.
     */
    var showContent = true
    /**
     * Receives true once an ad is placed and false when an error leaves no cached ad, so the host
     * can show or hide this view.
     */
    var onVisibilityRequired: (Boolean) -> Unit = {}
    var job: Job? = null

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + (job ?: error("job not initialized"))

    private val canLoadAd: Boolean
        get() = adsManager.initialized && adsManager.nativeStateFlow.value != AdsManager.AdState.LOAD

    private fun setupMaxNativeAd(nativeAdView: MaxNativeAdView) {
        (nativeAdView.parent as? ViewGroup)?.removeView(nativeAdView)
        removeAllViews()
        addView(nativeAdView)
        nativeAdView.findViewById<View>(R.id.ad_content).run {
            this.visibility = if (showContent) View.VISIBLE else View.GONE
        }
        onVisibilityRequired(true)
    }

    private fun setupYandexNativeAd(nativeAd: NativeAd) {
        removeAllViews()
        addView(
            NativeBannerView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                setAd(nativeAd)
            }
        )
        onVisibilityRequired(true)
    }

    fun showCurrentAd() {
        // The NATIVE_SHOW event is reported only when one of the two ads was actually placed; a
        // null view makes the method return first.
        when {
            adsManager.applovinNativeAd != null -> {
                setupMaxNativeAd(adsManager.applovinNativeView ?: return)
                adsManager.analyticsReporter.reportEvent("NATIVE_SHOW")
            }
            adsManager.yandexNativeAd != null -> {
                setupYandexNativeAd(adsManager.yandexNativeAd ?: return)
                adsManager.analyticsReporter.reportEvent("NATIVE_SHOW")
            }
        }
    }

    // Waits for the given delay, then asks for a new native ad when loading is allowed.
    private suspend fun nativeAdLoadNext(delayMillis: Long, context: Context) {
        delay(delayMillis)
        if (canLoadAd) {
            adsManager.loadNativeAd(context)
        }
    }

    private suspend fun setupObservers(context: Context) {
        showCurrentAd()
        adsManager.nativeStateFlow.collect {
            when (it) {
                AdsManager.AdState.READY -> showCurrentAd()
                AdsManager.AdState.ERROR -> {
                    when {
                        adsManager.applovinNativeAd != null -> {
                            // If the ad exists but its view is null, return@collect skips the rest
                            // of this emission, including the retry below.
                            setupMaxNativeAd(adsManager.applovinNativeView ?: return@collect)
                        }
                        adsManager.yandexNativeAd != null -> {
                            setupYandexNativeAd(adsManager.yandexNativeAd ?: return@collect)
                        }
                        else -> onVisibilityRequired(false)
                    }
                    // Launched as a child of job, so pause or detach cancels the pending retry.
                    launch { nativeAdLoadNext(30000L, context) }
                }
                else -> Unit
            }
        }
    }

    fun startAdLoop() {
        // Cancelling first keeps at most one loop running when start is called again.
        job?.cancel()
        job = Job()
        launch { nativeAdLoadNext(0L, context) }
        launch { setupObservers(context) }
    }

    /** The host screen is paused: no loads or retries until [resume]. */
    fun pause() {
        job?.cancel()
    }

    fun resume() {
        // Restarts only when attached, because onAttachedToWindow starts the loop in the other
        // case.
        if (isAttachedToWindow) startAdLoop()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAdLoop()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job?.cancel()
    }
}
