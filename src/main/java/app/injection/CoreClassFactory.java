/*
 * Maps an integer fixed at construction to one of thirty static builder calls spread across the ad
 * SDK's dependency-injection layers, so one class can stand in for thirty different object
 * factories. The caller creates an instance for a slot and later hands it a DiConstructor. get
 * forwards that constructor to the matching builder and returns the result as a plain Object. The
 * immutable index is the only state, so one instance can serve any number of get calls.
 */
package app.injection;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.api.DiApiLayer;
import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.deeplink.DiDeepLinkLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.resourceloader.DiResourceLoaderLayer;
import com.smaato.sdk.core.util.memory.DiLeakProtection;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.iahb.IahbModuleInterface;
import com.smaato.sdk.image.ad.DiImageAdLayer;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.interstitial.DiInterstitial;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.rewarded.DiRewardedAds;
import com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;

public final class CoreClassFactory implements ClassFactory {

    /**
     * Chooses the branch in get. Being final, it cannot change after construction, so every call
     * on one instance reaches the same builder.
     */
    public final int index;

    /**
     * Any int is accepted. Values outside 0 to 28 are not rejected here and simply reach the
     * default branch of get.
     */
    public CoreClassFactory(final int i) {
        index = i;
    }

    /**
     * Returns the builder's result unchanged. This method keeps no copy of it, and nothing here
     * checks it for null, so whatever the builder yields or throws reaches the caller.
     */
    @Override
    public final Object get(DiConstructor constructor) {
        // For example, index 12 calls DiNetworkLayer.l and index 13 calls DiNetworkLayer.a. Index
        // 29, 100 or -1 all fall through to RichMediaModuleInterface.d.
        switch (index) {
            case  0: return BannerModuleInterface.h(constructor);
            case  1: return DiAdLayer.e(constructor);
            case  2: return DiAdLayer.c(constructor);
            case  3: return DiAdLayer.j(constructor);
            case  4: return DiApiLayer.e(constructor);
            case  5: return DiBrowserLayer.a(constructor);
            case  6: return DiDataCollectorLayer.b(constructor);
            case  7: return DiDataCollectorLayer.i(constructor);
            case  8: return DiDeepLinkLayer.e(constructor);
            case  9: return DiDns.d(constructor);
            case 10: return CoreModuleInterface.d(constructor);
            case 11: return DiLocationAware.f(constructor);
            case 12: return DiNetworkLayer.l(constructor);
            case 13: return DiNetworkLayer.a(constructor);
            case 14: return DiNetworkLayer.j(constructor);
            case 15: return DiResourceLoaderLayer.c(constructor);
            case 16: return DiLeakProtection.b(constructor);
            case 17: return DiAdQualityViolationReporterLayer.f(constructor);
            case 18: return IahbModuleInterface.c(constructor);
            case 19: return DiImageAdLayer.d(constructor);
            case 20: return ImageModuleInterface.m(constructor);
            case 21: return ImageModuleInterface.j(constructor);
            case 22: return ImageModuleInterface.n(constructor);
            case 23: return DiInterstitial.f(constructor);
            case 24: return InterstitialCsmModuleInterface.h(constructor);
            case 25: return NativeModuleInterface.c(constructor);
            case 26: return OMViewabilityPlugin.c(constructor);
            case 27: return DiRewardedAds.a(constructor);
            case 28: return DiRewardedAdRepositoryLayer.b(constructor);
            // Catches every index not listed above, not only 29, including negative values.
            default: return RichMediaModuleInterface.d(constructor);
        }
    }
}
