/*
 * Hands a listener to the RewardedVideoAdPresenter fixed at construction: kind 0 passes a
 * RewardedAdPresenter.Listener to static method k, and any other kind passes an
 * OnCloseEnabledListener to g.
 */
package app.video.bind;

import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;

public final class RewardedPresenterCloseConsumer implements Consumer {
    public final int kind;
    public final RewardedVideoAdPresenter presenter;

    public RewardedPresenterCloseConsumer(RewardedVideoAdPresenter rewardedVideoAdPresenter, int kind) {
        this.kind = kind;
        presenter = rewardedVideoAdPresenter;
    }

    @Override
    public final void accept(Object listener) {
        switch (kind) {
            case 0:
                RewardedVideoAdPresenter.k(presenter, (RewardedAdPresenter.Listener) listener);
                return;
            // The expected listener type changes with kind, so the caller must pair each kind with
            // its matching listener or the cast throws.
            default:
                RewardedVideoAdPresenter.g(presenter, (RewardedAdPresenter.OnCloseEnabledListener) listener);
                return;
        }
    }
}
