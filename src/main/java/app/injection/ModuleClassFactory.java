/*
 * Selects one of thirty static builder methods from the SDK's injection layers by an integer fixed
 * at construction. get receives a DiConstructor, passes it to the builder for that integer and
 * returns the built object as Object, leaving the caller to cast it. The pattern matches
 * CoreClassFactory, but each index is bound to a different builder, so equal indices in the two
 * classes reach different builders.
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
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.resourceloader.DiResourceLoaderLayer;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.image.ad.DiImageAdLayer;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.interstitial.DiInterstitial;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.rewarded.DiRewardedAds;
import com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.video.ad.DiVideoAdLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class ModuleClassFactory implements ClassFactory {

    /**
     * Fixed for the instance's lifetime and the only state, so two instances with the same index
     * behave identically.
     */
    public final int index;

    public ModuleClassFactory(final int i) {
        index = i;
    }

    /**
     * The result is passed straight through with no cast or null check, so any null or exception
     * from the builder reaches the caller.
     */
    @Override
    public final Object get(DiConstructor constructor) {
        // Indices 9 and 10 both go to CoreModuleInterface, but to different methods, g and f.
        // Index 30, any larger value or any negative value ends in VideoModuleInterface.V.
        switch (index) {
            case  0: return BannerModuleInterface.j(constructor);
            case  1: return BannerModuleInterface.a(constructor);
            case  2: return DiAdLayer.r(constructor);
            case  3: return DiAdLayer.g(constructor);
            case  4: return DiApiLayer.c(constructor);
            case  5: return DiBrowserLayer.f(constructor);
            case  6: return DiDataCollectorLayer.k(constructor);
            case  7: return DiDataCollectorLayer.d(constructor);
            case  8: return DiDeepLinkLayer.b(constructor);
            case  9: return CoreModuleInterface.g(constructor);
            case 10: return CoreModuleInterface.f(constructor);
            case 11: return DiLocationAware.c(constructor);
            case 12: return DiNetworkLayer.i(constructor);
            case 13: return DiNetworkLayer.h(constructor);
            case 14: return DiNetworkLayer.e(constructor);
            case 15: return DiResourceLoaderLayer.b(constructor);
            case 16: return DiAdQualityViolationReporterLayer.g(constructor);
            case 17: return DiImageAdLayer.g(constructor);
            case 18: return ImageModuleInterface.l(constructor);
            case 19: return ImageModuleInterface.c(constructor);
            case 20: return DiInterstitial.b(constructor);
            case 21: return NativeModuleInterface.b(constructor);
            case 22: return NativeModuleInterface.d(constructor);
            case 23: return OMViewabilityPlugin.i(constructor);
            case 24: return DiRewardedAds.e(constructor);
            case 25: return DiRewardedAdRepositoryLayer.e(constructor);
            case 26: return RichMediaModuleInterface.t(constructor);
            case 27: return RichMediaModuleInterface.a(constructor);
            case 28: return DiVideoAdLayer.a(constructor);
            default: return VideoModuleInterface.V(constructor);
        }
    }
}
