/*
 * Applies an InterstitialAdPresenter.Listener to the InterstitialVideoAdPresenter fixed at
 * construction by passing both to the presenter's static method d when kind is 0 and to g for any
 * other kind.
 */
package app.video.bind;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;

public final class InterstitialPresenterListenerConsumer implements Consumer {
    public final int kind;
    public final InterstitialVideoAdPresenter presenter;

    public InterstitialPresenterListenerConsumer(InterstitialVideoAdPresenter interstitialVideoAdPresenter, int kind) {
        this.kind = kind;
        presenter = interstitialVideoAdPresenter;
    }

    @Override
    public final void accept(Object listener) {
        switch (kind) {
            case 0:
                InterstitialVideoAdPresenter.d(presenter, (InterstitialAdPresenter.Listener) listener);
                return;
            // Every nonzero kind reaches g, and a listener of any other type fails the cast with
            // ClassCastException.
            default:
                InterstitialVideoAdPresenter.g(presenter, (InterstitialAdPresenter.Listener) listener);
                return;
        }
    }
}
