/*
 * Supplies objects to the DI container through ClassFactory. Each instance captures a module or a
 * name shaper plus a kind, and get casts the capture and delegates, with the DiConstructor, to the
 * static helper for that kind. Any kind other than 0, 1 or 2 builds through the rewarded module,
 * so a wrong kind fails as a ClassCastException rather than returning null.
 */
package app.dispatch;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;

/** Class factory whose product is selected by {@code kind}, built from the captured {@code target}. */
public final class CsmModuleClassFactory implements ClassFactory {
    public final int kind;
    public final Object target;

    public CsmModuleClassFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get(DiConstructor di) {
        switch (kind) {
            case 0: {
                return BannerCsmModuleInterface.i((BannerCsmModuleInterface) target, di);
            }
            case 1: {
                AdPresenterNameShaper shaper = (AdPresenterNameShaper) target;
                return SmaatoSdk.c(shaper, di);
            }
            case 2: {
                return InterstitialCsmModuleInterface.i((InterstitialCsmModuleInterface) target, di);
            }
            default: {
                // Negative kinds and kinds above 2 all reach this branch.
                return RewardedCsmModuleInterface.e((RewardedCsmModuleInterface) target, di);
            }
        }
    }
}
