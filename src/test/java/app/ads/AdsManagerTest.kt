/*
 * Checks, under Robolectric with no ad network reachable, that AdsManager's ad loads end in their
 * failure paths. After init and a banner request the interstitial is still loading; once the main
 * looper runs, the interstitial and native state flows both report ERROR, no native ad is held,
 * and the banner container holds one child view. A later showInterstitial call is expected to
 * leave the state at ERROR.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import app.cleaner.apps.InstallReferrerService
import app.cleaner.apps.RemoteConfigFetcher
import app.cleaner.apps.RemoteService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsManagerTest {

    @Test
    fun adLoadsEndInTheFailureCallbacks() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val prefs = activity.getSharedPreferences("default", Context.MODE_PRIVATE)
        val remote = RemoteService(OkHttpClient())
        val ids = DeviceIdProvider(prefs)
        val ads = AdsManager(activity.applicationContext, remote, InstallReferrerService(prefs, remote, ids),
            RemoteConfigFetcher(FirebaseRemoteConfig.getInstance()), ids)
        val bannerContainer = FrameLayout(activity)

        // as MainActivity does for a user without premium
        ads.init(activity)
        ads.createBannerAd(activity, bannerContainer)
        // Checked before the looper runs: the load has been requested but no callback has arrived
        // yet.
        assertEquals(AdsManager.AdState.LOAD, ads.interstitialStateFlow.value)
        // Runs the queued main-looper tasks so the load results are delivered; the asserts below
        // rely on this.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(AdsManager.AdState.ERROR, ads.interstitialStateFlow.value)
        assertEquals(AdsManager.AdState.ERROR, ads.nativeStateFlow.value)
        assertNull(ads.applovinNativeAd)
        assertEquals(1, bannerContainer.childCount)
        // Showing an interstitial that failed to load is expected to leave its state at ERROR.
        ads.showInterstitial()
        assertEquals(AdsManager.AdState.ERROR, ads.interstitialStateFlow.value)
    }
}
