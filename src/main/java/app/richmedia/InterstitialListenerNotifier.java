/*
 * Calls one method on each InterstitialAdPresenter.Listener it accepts, passing owner.this$0:
 * onClose when kind is 0, and onAdError for any other kind. A value of another type raises
 * ClassCastException.
 */
package app.richmedia;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.ad.b_2;

public final class InterstitialListenerNotifier implements Consumer {
    public InterstitialListenerNotifier(b_2.d_2 notifier, int i) {
        kind = i;
        owner = notifier;
    }

    public final int kind;
    public final b_2.d_2 owner;

    @Override
    public void accept(Object objv) {
        if (kind == 0) {
            InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener) objv;
            listener.onClose(owner.this$0);
        } else {
            InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener) objv;
            listener.onAdError(owner.this$0);
        }
    }
}
