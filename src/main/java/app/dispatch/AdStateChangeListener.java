/*
 * Turns ad state-machine transitions into presenter-specific work. Each listener holds a
 * presenter, an interactor, a logger and an integer code, all fixed at construction, and
 * onStateChanged() picks a branch by that code. Code 0 passes both states and the metadata to a
 * static method of BannerCsmAdPresenterImpl. Every other code runs rich-media handling inline,
 * which acts only on the new state. The presenter and interactor given to the constructor must fit
 * the casts of the branch their code selects.
 */
package app.dispatch;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;

public final class AdStateChangeListener implements StateMachine.Listener {
    // Selects which presenter's state handling onStateChanged() runs.
    public final int type;
    /**
     * Cast to BannerCsmAdPresenterImpl for code 0 and to b_2 otherwise; a wrong pairing fails with
     * ClassCastException only when a transition arrives, not at construction.
     */
    public final BaseAdPresenter presenter;
    /**
     * Cast to CsmAdInteractor for code 0 and to RichMediaAdInteractor otherwise, with the same
     * late failure on a mismatch.
     */
    public final AdInteractor interactor;
    public final Logger logger;

    public AdStateChangeListener(BaseAdPresenter baseAdPresenter, AdInteractor adInteractor, Logger logger, int i) {
        this.type = i;
        this.presenter = baseAdPresenter;
        this.interactor = adInteractor;
        this.logger = logger;
    }

    @Override // com.smaato.sdk.core.util.StateMachine.Listener
    public final void onStateChanged(Object obj, Object obj2, Metadata metadata) {
        // Only 0 is matched explicitly, so any other value, including negative ones, takes the
        // rich-media branch.
        switch (this.type) {
            case 0:
                BannerCsmAdPresenterImpl.g((BannerCsmAdPresenterImpl) this.presenter, (CsmAdInteractor) this.interactor, this.logger, (AdStateMachine.State) obj, (AdStateMachine.State) obj2, metadata);
                return;
            default:
                com.smaato.sdk.richmedia.ad.b_2 richMediaAd = (com.smaato.sdk.richmedia.ad.b_2) this.presenter;
                RichMediaAdInteractor richMediaAdInteractor = (RichMediaAdInteractor) this.interactor;
                Logger logger = this.logger;
                AdStateMachine.State state = (AdStateMachine.State) obj;
                AdStateMachine.State state2 = (AdStateMachine.State) obj2;
                // getClass() is called only for its side effect: a null presenter throws
                // NullPointerException here, before any state is examined.
                richMediaAd.getClass();
                // Switching on a null new state throws NullPointerException, because an enum
                // switch reads the constant's ordinal.
                switch (state2) {
                    // These five states need no action here; listing them keeps them out of the
                    // error log in the default branch.
                    case INIT:
                    case CREATED:
                    case IMPRESSED:
                    case COMPLETE:
                    case ON_SCREEN:
                        break;
                    case CLICKED:
                        // On a click, the presenter's j field and a dispatcher built with code 18
                        // on the same presenter go to Objects.onNotNull.
                        Objects.onNotNull(richMediaAd.j, new AdListenerDispatcher(richMediaAd, 18));
                        break;
                    case TO_BE_DELETED:
                        // On deletion, the presenter's k field is handed to the interactor's
                        // removeStateListener.
                        richMediaAdInteractor.removeStateListener(richMediaAd.k);
                        break;
                    default:
                        // Reached by any state constant not named above; the state is logged and
                        // nothing else happens.
                        logger.error(LogDomain.AD, "Unexpected type of new state: %s", state2);
                        break;
                }
                return;
        }
    }
}
