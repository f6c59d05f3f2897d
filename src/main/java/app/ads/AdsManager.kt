/*
 * Runs the app's ads through the AppLovin MAX SDK (interstitial, banner, native) and the Yandex
 * native loader, and publishes each format's progress as AdState values in state flows. init must
 * run first: it sets up the SDK, creates the lateinit loaders, and starts the first interstitial
 * and native loads that later calls rely on. The listener objects at the bottom receive SDK
 * callbacks, move the flows to READY, ERROR or CLOSED, and report events to AnalyticsReporter.
 * Revenue callbacks from all three MAX formats come back through onAdRevenuePaid, which sends
 * positive amounts to RemoteService and Firebase Analytics.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.cleaner.apps.InstallReferrerService
import app.cleaner.apps.RemoteConfigFetcher
import app.cleaner.apps.RemoteService
import app.util.AnalyticsReporter
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.applovin.sdk.AppLovinSdk
import com.auto.touch.cleaner.junk.R
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdEventListener
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Implements MaxAdRevenueListener itself, so it can be registered as the revenue listener on the
 * interstitial, the native loader and each banner.
 */
class AdsManager(
    private val context: Context,
    private val remoteService: RemoteService,
    private val installRefererService: InstallReferrerService,
    private val remoteConfigFields: RemoteConfigFetcher,
    private val deviceUUID: DeviceIdProvider,
) : MaxAdRevenueListener {

    /**
     * Created only in init when an Activity is passed; loadInterstitial and showInterstitial check
     * isInitialized before they use it.
     */
    private lateinit var maxInterstitialAd: MaxInterstitialAd
    /**
     * Set true at the end of init. Together with maxInterstitialAd being initialized, it makes
     * repeat init calls do nothing.
     */
    var initialized: Boolean = false
    private var bannerAdView: MaxAdView? = null
    /**
     * Cleared by loadInterstitial and showInterstitial. When it is true, onAdHidden does not
     * preload the next interstitial.
     */
    private var skipReload: Boolean = false
    /**
     * Wall-clock time of the last interstitial dismissal, used for the 5-second gap in
     * showInterstitial. At 0 the first show is never blocked, because the current time minus 0 is
     * far above 5000.
     */
    private var lastAdHiddenTime: Long = 0L

    private lateinit var maxNativeAdLoader: MaxNativeAdLoader
    /**
     * Created in init from the binder and passed to each AppLovin native load. It is replaced by
     * the view the loader returns in onNativeAdLoaded.
     */
    var applovinNativeView: MaxNativeAdView? = null
    /**
     * Latest AppLovin native ad. It is destroyed through the loader when a newer one arrives.
     */
    var applovinNativeAd: MaxAd? = null

    private lateinit var yandexNativeAdLoader: NativeAdLoader
    /**
     * Latest Yandex native ad. Its event listener is detached when a newer ad replaces it.
     */
    var yandexNativeAd: NativeAd? = null

    private val analytics = AnalyticsReporter()
    val analyticsReporter: AnalyticsReporter get() = analytics
    /**
     * IO-dispatcher scope for the segment lookup in init and the revenue push, so those run off
     * the caller's thread.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * IDLE before any load, LOAD while a request is out, READY once loaded, ERROR after a load or
     * display failure, CLOSED after a dismissal or a blocked show.
     */
    enum class AdState { IDLE, LOAD, READY, ERROR, CLOSED }

    /**
     * Written only by bannerListener and not exposed to callers.
     */
    private var bannerState = MutableStateFlow(AdState.IDLE)
    private var interstitialState = MutableStateFlow(AdState.IDLE)
    private var nativeState = MutableStateFlow(AdState.IDLE)

    var interstitialStateFlow: StateFlow<AdState> = interstitialState
    /**
     * Typed as the MutableStateFlow itself, so readers can also write native state.
     */
    var nativeStateFlow = nativeState

    /**
     * With a null activity, the SDK and the native loaders are set up but the interstitial is not.
     * initialized becomes true while maxInterstitialAd stays uninitialized, so a later call with
     * an activity passes the guard and runs the whole setup again.
     */
    fun init(activity: Activity?) {
        if (initialized && this::maxInterstitialAd.isInitialized)
            return

        //----------------------------
        // Bloc AppLovin
        //----------------------------
        AppLovinSdk.initializeSdk(context)
        // Sets the SDK user identifier to the id from DeviceIdProvider.
        AppLovinSdk.getInstance(context).setUserIdentifier(deviceUUID.getDeviceId())
        AppLovinSdk.getInstance(context).settings.isMuted = true

        activity?.let {
            //----------------------------
            // APPLOVIN INTERSTITIAL
            //----------------------------
            maxInterstitialAd = MaxInterstitialAd("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", it)
            maxInterstitialAd.setListener(interstitialListener)
            maxInterstitialAd.setRevenueListener(this)
            // First preload: the state moves to LOAD, and interstitialListener later settles it to
            // READY or ERROR.
            loadInterstitial()
        }

        //----------------------------
        // APPLOVIN NATIVE
        //----------------------------
        val binder = MaxNativeAdViewBinder
            .Builder(R.layout.ad_applovin_native)
            .setTitleTextViewId(R.id.ad_title)
            .setBodyTextViewId(R.id.ad_body)
            .setIconImageViewId(R.id.ad_app_icon)
            .setMediaContentViewGroupId(R.id.ad_media)
            .setCallToActionButtonId(R.id.ad_call_to_action)
            .build()
        // The native loader uses the constructor context rather than an Activity, so it is created
        // even without one.
        maxNativeAdLoader = MaxNativeAdLoader("YOUR_MAX_NATIVE_AD_UNIT_ID", context)
        maxNativeAdLoader.setNativeAdListener(nativeListener)
        maxNativeAdLoader.setRevenueListener(this)
        // One view is built here, and loadNative hands it to each AppLovin native load.
        applovinNativeView = MaxNativeAdView(binder, context)

        //----------------------------
        // Bloc Yandex
        //----------------------------
        yandexNativeAdLoader = NativeAdLoader(context)
        yandexNativeAdLoader.setNativeAdLoadListener(
            yandexLoadListener
        )
        // loadNative chooses a network at call time, so both loaders must be created before this
        // point.
        loadNative()
        initialized = true

        //----------------------------
        // Bloc Segment
        //----------------------------
        // The user segment is taken from the install referrer's tracking id
        scope.launch {
            val uri: Uri? = installRefererService.referrerUri
            // Falls back to DEFAULT when there is no referrer URI or it lacks the parameter. For
            // example, a query of appmetrica_tracking_id=42 makes the segment name 42.
            val id = uri?.getQueryParameter("appmetrica_tracking_id") ?: "DEFAULT"
            AppLovinSdk.getInstance(context).userSegment.name = id
        }

    }

    /**
     * Does nothing while a load is pending or an ad is ready, so requests are not duplicated. From
     * IDLE, ERROR or CLOSED it starts a new load, or sets ERROR when init never created the
     * interstitial.
     */
    fun loadInterstitial() {
        skipReload = false
        if (interstitialState.value == AdState.READY || interstitialState.value == AdState.LOAD)
            return
        if (!this::maxInterstitialAd.isInitialized)
            interstitialState.value = AdState.ERROR
        else {
            interstitialState.value = AdState.LOAD
            maxInterstitialAd.loadAd()
        }
    }

    fun loadNative() {
        // The remote config value picks the network. "applovin" and "yandex" start a load and set
        // LOAD; any other value sets ERROR and returns without loading.
        when (remoteConfigFields.nativeShowAdNetwork) {
            "applovin" -> {
                maxNativeAdLoader.loadAd(applovinNativeView)
            }

            "yandex" -> {
                yandexNativeAdLoader.loadAd(
                    NativeAdRequestConfiguration.Builder(
                        "YOUR_YANDEX_NATIVE_AD_UNIT_ID"
                    ).build()
                )
            }

            else -> {
                nativeState.value = AdState.ERROR
                return
            }
        }
        nativeState.value = AdState.LOAD
    }

    /**
     * The context argument is ignored; this is loadNative under another name.
     */
    fun loadNativeAd(context: Context) = loadNative()

    /**
     * Puts a banner into [container] and loads it; its load states reach bannerListener.
     */
    fun createBannerAd(activity: Activity, container: ViewGroup) {
        // Destroys the previous banner so that only one MaxAdView is held at a time.
        bannerAdView?.destroy()
        bannerAdView = MaxAdView("YOUR_MAX_BANNER_AD_UNIT_ID", activity).also {
            it.setListener(bannerListener)
            it.setRevenueListener(this)
            container.addView(it)
            it.loadAd()
        }
    }

    /**
     * A show blocked by the 5-second gap sets CLOSED, so observers waiting for the ad to end still
     * move on. For example, if the ad was hidden at 10000 ms and a show is asked at 13000 ms, 3000
     * < 5000 and the show is blocked. Calling before init got an activity throws. If the ad is not
     * ready, nothing happens and the state is left as it is.
     */
    fun showInterstitial() {
        // An ad closed less than 5 seconds ago is not followed by another one
        if (System.currentTimeMillis() - lastAdHiddenTime < 5000) {
            interstitialState.value = AdState.CLOSED
            return
        }
        skipReload = false
        if (!this::maxInterstitialAd.isInitialized)
            throw IllegalStateException("InterstitialAd not initialized")
        if (maxInterstitialAd.isReady)
            maxInterstitialAd.showAd()
    }

    fun startBannerRefresh() {
        bannerAdView?.startAutoRefresh()
    }

    fun stopBannerRefresh() {
        bannerAdView?.stopAutoRefresh()
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        // Zero or negative revenue is dropped entirely. Positive revenue is pushed on the IO
        // scope, and the same bundle is logged under two event names with the currency fixed to
        // USD.
        if (ad.revenue > 0) {
            scope.launch {
                val revenue: Double = ad.revenue
                remoteService.pushRevenue(revenue)
            }

            val params: Bundle = bundleOf(
                "ad_platform" to "appLovin",
                "ad_unit_name" to ad.adUnitId,
                "ad_format" to ad.format.label,
                "ad_source" to ad.networkName,
                "value" to ad.revenue,
                "currency" to "USD"
            )
            Firebase.analytics.logEvent("ad_impression", params)
            Firebase.analytics.logEvent("uac_revenue", params)
        }
    }

    //----------------------------
    // Bloc Listeners
    //----------------------------
    private val bannerListener: MaxAdViewAdListener = object : MaxAdViewAdListener {

        override fun onAdLoaded(ad: MaxAd?) {
            bannerState.value = AdState.READY
            analytics.reportEvent("BANNER_LOAD")
        }

        override fun onAdLoadFailed(
            adUnitId: String?,
            error: MaxError?
        ) {
            bannerState.value = AdState.ERROR
            error?.let {
                analytics.reportEventWithData("BANNER_ERROR_LOAD", mapOf(
                    "code" to it.code
                ))
            }
        }

        override fun onAdDisplayFailed(
            ad: MaxAd?,
            error: MaxError?
        ) {
            bannerState.value = AdState.ERROR
            error?.let {
                analytics.reportEventWithData("BANNER_ERROR_DISPLAY", mapOf(
                    "code" to it.code
                ))
            }
        }

        override fun onAdDisplayed(ad: MaxAd?) {
            analytics.reportEvent("BANNER_SHOW")
        }

        override fun onAdHidden(ad: MaxAd?) {
            analytics.reportEvent("BANNER_HIDE")
        }

        override fun onAdClicked(ad: MaxAd?) {
            analytics.reportEvent("BANNER_CLICK")
        }

        override fun onAdExpanded(ad: MaxAd?) {
        }

        override fun onAdCollapsed(ad: MaxAd?) {
        }
    }

    /**
     * Maps interstitial callbacks onto interstitialState, which loadInterstitial and
     * showInterstitial use to decide what to do.
     */
    private val interstitialListener: MaxAdListener = object : MaxAdListener {
        override fun onAdLoaded(ad: MaxAd?) {
            interstitialState.value = AdState.READY
            analytics.reportEvent("ADS_LOAD")
        }

        override fun onAdLoadFailed(
            adUnitId: String?,
            error: MaxError?
        ) {
            interstitialState.value = AdState.ERROR
            error?.let {
                analytics.reportEventWithData("ADS_ERROR_LOAD", mapOf(
                    "code" to it.code
                ))
            }
        }

        override fun onAdDisplayFailed(
            ad: MaxAd?,
            error: MaxError?
        ) {
            interstitialState.value = AdState.ERROR
            error?.let {
                analytics.reportEventWithData("ADS_ERROR_DISPLAY", mapOf(
                    "code" to it.code
                ))
            }
        }

        override fun onAdDisplayed(ad: MaxAd?) {
            analytics.reportEvent("ADS_SHOW")
        }

        override fun onAdClicked(ad: MaxAd?) {
            analytics.reportEvent("ADS_CLICK")
        }

        override fun onAdHidden(ad: MaxAd?) {
            // Recorded before the state change, so the gap check in showInterstitial starts from
            // this dismissal.
            lastAdHiddenTime = System.currentTimeMillis()
            interstitialState.value = AdState.CLOSED
            // The next interstitial is preloaded right after dismissal unless skipReload is set;
            // the state stays CLOSED until that load reports back.
            if (!skipReload)
                maxInterstitialAd.loadAd()
        }
    }

    /**
     * Each override calls super first, then updates nativeState and reports the network as
     * applovin.
     */
    private val nativeListener: MaxNativeAdListener = object : MaxNativeAdListener() {

        override fun onNativeAdLoaded(
            nativeAdView: MaxNativeAdView?,
            ad: MaxAd?
        ) {
            super.onNativeAdLoaded(
                nativeAdView,
                ad
            )
            // A load with no view is ignored. The state stays LOAD and the previous ad is kept.
            if (nativeAdView == null) return
            analytics.reportEventWithData("NATIVE_LOAD", mapOf(
                "network" to "applovin"
            ))
            // The old ad is destroyed through the loader before the new one replaces it.
            applovinNativeAd?.let { maxNativeAdLoader.destroy(it) }
            applovinNativeView = nativeAdView
            applovinNativeAd = ad
            nativeState.value = AdState.READY
        }

        override fun onNativeAdLoadFailed(
            adUnitId: String?,
            error: MaxError?
        ) {
            super.onNativeAdLoadFailed(
                adUnitId,
                error
            )
            nativeState.value = AdState.ERROR
            error?.let {
                analytics.reportEventWithData("NATIVE_ERROR_LOAD", mapOf(
                    "network" to "applovin",
                    "code" to it.code
                ))
            }
        }

        override fun onNativeAdClicked(ad: MaxAd?) {
            super.onNativeAdClicked(ad)
            analytics.reportEventWithData("NATIVE_CLICK", mapOf(
                "network" to "applovin"
            ))
        }
    }

    /**
     * Yandex counterpart of nativeListener. It writes the same nativeState, so observers need not
     * know which network served the ad.
     */
    private val yandexLoadListener =
        object : NativeAdLoadListener {
            override fun onAdFailedToLoad(error: AdRequestError) {
                nativeState.value = AdState.ERROR
                analytics.reportEventWithData("NATIVE_ERROR_LOAD", mapOf(
                    "network" to "yandex",
                    "code" to error.code
                ))
            }

            override fun onAdLoaded(nativeAd: NativeAd) {
                analytics.reportEventWithData("NATIVE_LOAD", mapOf(
                    "network" to "yandex"
                ))
                // Detaches the replaced ad's listener so that its clicks stop being reported.
                yandexNativeAd?.setNativeAdEventListener(null)
                nativeAd.setNativeAdEventListener(yandexEventListener)
                yandexNativeAd = nativeAd
                nativeState.value = AdState.READY
            }
        }

    private val yandexEventListener =
        object : NativeAdEventListener {
            override fun onAdClicked() {
                analytics.reportEventWithData("NATIVE_CLICK", mapOf(
                    "network" to "yandex"
                ))
            }

            // These callbacks are deliberately no-ops; only clicks are reported.
            override fun onLeftApplication() {}
            override fun onReturnedToApplication() {}
            override fun onImpression(data: ImpressionData?) {}
        }
}
