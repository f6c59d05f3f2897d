/*
 * Adapts one BannerViewLoader to three SDK functional interfaces so a single object can serve as a
 * function, an action and a supplier; each method forwards only the held loader, plus the cast
 * argument where there is one, to a static BannerViewLoader helper.
 */
package ads.callbacks;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.util.Pair;
import com.smaato.sdk.core.util.fi.NullableSupplier;

public final class BannerLoaderAdapter implements Function1, Action1, NullableSupplier {
    public final BannerViewLoader loader;

    public BannerLoaderAdapter(BannerViewLoader bannerViewLoader) {
        this.loader = bannerViewLoader;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-Pair argument throws ClassCastException here; the helper's result is returned
        // unchanged.
        return BannerViewLoader.e(this.loader, (Pair) obj);
    }

    @Override
    public final Object get() {
        return BannerViewLoader.g(this.loader);
    }

    @Override
    public final void invoke(Object obj) {
        BannerViewLoader.n(this.loader, (AdPresenter) obj);
    }
}
