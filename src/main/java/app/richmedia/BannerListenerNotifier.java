/*
 * Calls one method on each BannerAdPresenter.Listener it accepts, passing owner.this$0:
 * onAdExpanded when kind is 0, and onAdUnload for any other kind.
 */
package app.richmedia;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.ad.a_2;

public final class BannerListenerNotifier implements Consumer {
    public BannerListenerNotifier(a_2.c_2 notifier, int i) {
        kind = i;
        owner = notifier;
    }

    public final int kind;
    public final a_2.c_2 owner;

    @Override
    public void accept(Object objv) {
        if (kind == 0) {
            BannerAdPresenter.Listener listener = (BannerAdPresenter.Listener) objv;
            listener.onAdExpanded(owner.this$0);
        } else {
            BannerAdPresenter.Listener listener = (BannerAdPresenter.Listener) objv;
            listener.onAdUnload(owner.this$0);
        }
    }
}
