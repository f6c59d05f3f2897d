/*
 * Extends the single-capture dispatch pattern with a second captured value. target and argument
 * are fixed at construction, and accept combines them with the incoming value in whichever of
 * eleven branches kind selects, mostly by forwarding all three to a static helper. A second
 * constructor fixes kind 4 for the rich media DI case and stores its two inputs where that branch
 * reads them.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.browser.a_2$a;
import com.smaato.sdk.core.deeplink.LinkResolver;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;
import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView$b;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VastBeaconParser;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

import java.util.List;

/** Consumer whose behaviour is selected by {@code kind}, acting on two captured values. */
public final class WebEventDispatcher implements Consumer {
    public final int kind;
    public final Object target;
    /**
     * A second captured value whose type, like target's, is fixed only by kind.
     */
    public final Object argument;

    /**
     * Unlike the single-capture dispatchers, this constructor takes kind first.
     */
    public WebEventDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                BannerCsmModuleInterface.e((BannerCsmModuleInterface) target, (AdPresenterNameShaper) argument, (DiRegistry) value);
                break;
            }
            case 1: {
                a_2$a typedTarget = (a_2$a) target;
                Intent intent = (Intent) argument;
                BrowserView browserView = (BrowserView) value;
                // The intent is logged under the browser domain before the redirect, so the log
                // entry is written even if redirectToExternalApp throws.
                typedTarget.this$0.a.debug(LogDomain.BROWSER, "Redirecting to the external app: %s", intent.toString());
                browserView.redirectToExternalApp(intent);
                break;
            }
            case 2: {
                LinkResolver.d((String) target, (Runnable) argument, (Context) value);
                break;
            }
            case 3: {
                RewardedCsmModuleInterface.d((RewardedCsmModuleInterface) target, (AdPresenterNameShaper) argument, (DiRegistry) value);
                break;
            }
            case 4: {
                String s = (String) target;
                AdPresenterNameShaper shaper = (AdPresenterNameShaper) argument;
                // target holds the name and argument holds the shaper, yet the helper takes the
                // shaper first. For example, new WebEventDispatcher(shaper, "x") yields kind 4,
                // target "x" and argument shaper, so accept(registry) calls d(shaper, "x",
                // registry).
                DiRichMediaAdLayer.d(shaper, s, (DiRegistry) value);
                break;
            }
            case 5: {
                MraidPresenterImpl$a typedTarget = (MraidPresenterImpl$a) target;
                final String text = (String) argument;
                ((BiConsumer) value).accept(text, typedTarget.this$0.mraidJsProperties.getExpandProperties());
                break;
            }
            case 6: {
                RichMediaAdContentView.b((RichMediaAdContentView) target, (RichMediaWebView) argument, (ResizeParams) value);
                break;
            }
            case 7: {
                RichMediaWebView$b callback = (RichMediaWebView$b) target;
                String url = (String) argument;
                RichMediaWebView.Callback cb = (RichMediaWebView.Callback) value;
                // clicked is read from the enclosing web view on each call, so the callback sees
                // its value at call time, not at construction.
                cb.handleMraidUrl(url, callback.this$0.clicked);
                break;
            }
            case 8: {
                // Cases 8 and 9 pair a parser or builder with a captured List and an incoming
                // exception or parse result.
                VastBeaconParser.a((VastBeaconParser) target, (List) argument, (Exception) value);
                break;
            }
            case 9: {
                Verification.Builder verificationBuilder = (Verification.Builder) target;
                List list = (List) argument;
                ParseResult result = (ParseResult) value;
                VerificationParser.c(verificationBuilder, list, result);
                break;
            }
            default: {
                VastEventTracker tracker = (VastEventTracker) target;
                PlayerState playerState = (PlayerState) argument;
                List list = (List) value;
                // Any kind outside 0 to 9 lands here and forwards the tracker, the player state
                // and the incoming list unchanged.
                VastEventTracker.a(tracker, playerState, list);
                break;
            }
        }
    }

    /**
     * Creates a kind 4 instance without the caller passing the kind, putting the name in target
     * and the shaper in argument to match the casts in case 4.
     */
    public WebEventDispatcher(AdPresenterNameShaper shaper, String name) {
        this.kind = 4;
        this.argument = shaper;
        this.target = name;
    }
}
