/*
 * Runs one of two static BannerViewLoader helpers on the held loader, chosen by the kind given to
 * the constructor: 0 calls a, and every other value, negatives included, calls j.
 */
package ads.callbacks;

import com.smaato.sdk.banner.widget.BannerViewLoader;

public final class BannerLoaderRunnable implements Runnable {
    public final BannerViewLoader loader;
    public final int kind;

    public BannerLoaderRunnable(BannerViewLoader bannerViewLoader, int i) {
        this.kind = i;
        this.loader = bannerViewLoader;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BannerViewLoader.a(this.loader);
                return;
            default:
                BannerViewLoader.j(this.loader);
                return;
        }
    }
}
