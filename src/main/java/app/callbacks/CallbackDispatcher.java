/*
 * Packs many small callbacks into one object: the numeric kind picks which behaviour runs, and the
 * two stored objects are the captured arguments that each branch casts to the types it needs. The
 * methods with a switch (accept, apply, invoke) send any unlisted kind to their default branch,
 * and the others ignore kind. Callers must pair each kind with matching first and second objects,
 * because a mismatch only shows up as a ClassCastException when the callback fires. Branches cover
 * parser builder callbacks, loading stored transport events with their metadata, campaign
 * fetching, analytics listener dispatch and a rate-limit check.
 */
package app.callbacks;

import analytics.PlayerAnalyticsListener;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.navigation.DispatchingCallback;

import appevents.SessionManager;
import appevents.SessionTrigger;

import campaigns.CampaignRequest;
import campaigns.CampaignsResponse;

import com.auto.touch.cleaner.junk.model.BookmarkModel;
import com.auto.touch.cleaner.junk.ui.features.securebrowser.SecureBrowserBookmarksFragment;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponse;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.ExtensionParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import dispatch.FunctionDispatcher;

import download.DownloadTask;

import encoding.Encoding;

import functions.Mapper;
import functions.Predicate;

import helpers.Functions;

import interstitial.InterstitialAdActivityListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.UUID;

import listeners.ListenerSet;

import loader.EventRowReader;

import maybe.MaybeEmpty;
import maybe.MaybeFilter;
import maybe.MaybeFlatMap;
import maybe.MaybeJust;
import maybe.MaybePeek;
import maybe.MaybeSwitchIfEmpty;

import mediasource.MediaLoadData;

import messaging.CacheCallback;
import messaging.Counter;
import messaging.ErrorCallback;
import messaging.ImpressionCallback;
import messaging.LimitState;
import messaging.MessageStreamManager;
import messaging.RateLimiter;
import messaging.StreamCallback;

import model.Model;
import model.ModelManager;

import persistence.DatabaseEventStore;
import persistence.PersistedEvent;
import persistence.StoredEvent;

import playback.PlaybackError;

import protobuf.GeneratedMessage;

import ratelimit.RateLimit;

import reactive.Maybe;

import runtime.Intrinsics;
import runtime.ResultKt;

import safety.CrashShield;

import scheduling.Uploader;

import sdk.Sdk;
import sdk.UserSettings;

import synchronization.SyncGuard;

import transport.TransportContext;
import transport.TransportEvent;

// Shared callback object; kind selects which of the implemented callbacks it performs.
public final class CallbackDispatcher implements FragmentResultListener, SessionTrigger.Listener, DownloadTask.Callback, SyncGuard.CriticalSection, DatabaseEventStore.Operation, ListenerSet.Event, Mapper, Predicate, NullableSupplier, Function1, CheckedFunction, NonNullConsumer {
    /**
     * Only accept, apply and invoke branch on this value.
     */
    public final int kind;
    /**
     * First captured argument, cast differently per branch; for example the event store in apply
     * kind 5 and the stream manager in kind 12.
     */
    public final Object first;
    /**
     * Second captured argument; invoke kind 8 uses only this one.
     */
    public final Object second;

    /**
     * Values are stored as given, and nothing is checked until a callback runs and casts them.
     */
    public CallbackDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        // Passes the request key and result bundle on with the captured fragment and bookmark,
        // without looking at kind.
        SecureBrowserBookmarksFragment.onBookmarkResult((SecureBrowserBookmarksFragment) this.first, (BookmarkModel) this.second, str, bundle);
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 17 to 23 each pick a builder type, and any other kind is treated as a wrapper
        // builder, so a kind meant for another method fails on that cast.
        switch (this.kind) {
            case 17:
                // Each branch hands the captured builder, the captured list and the incoming parse
                // result to that parser's static helper.
                AdParser.e((Ad.Builder) this.first, (List) this.second, (ParseResult) obj);
                return;
            case 18:
                CreativeParser.e((Creative.Builder) this.first, (List) this.second, (ParseResult) obj);
                return;
            case 19:
                ExtensionParser.c((Extension.Builder) this.first, (List) this.second, (ParseResult) obj);
                return;
            case 20:
                InLineParser.f((InLine.Builder) this.first, (List) this.second, (ParseResult) obj);
                return;
            case 21:
                LinearParser.f((Linear.Builder) this.first, (List) this.second, (ParseResult) obj);
                return;
            case 22:
                VerificationParser.f((Verification.Builder) this.first, (List) this.second, (ParseResult) obj);
                return;
            case 23:
                VideoClicksParser.c((VideoClicks.Builder) this.first, (List) this.second, (ParseResult) obj);
                return;
            default:
                WrapperParser.b((Wrapper.Builder) this.first, (List) this.second, (ParseResult) obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Kinds 5, 12 and 15 are handled here; every other kind passes both stored CheckedFunction
        // objects and the input to a helper.
        switch (this.kind) {
            case 5:
                DatabaseEventStore store = (DatabaseEventStore) this.first;
                TransportContext context = (TransportContext) this.second;
                Encoding encoding = DatabaseEventStore.DEFAULT_ENCODING;
                ArrayList events = new ArrayList();
                // The input is the open database; if the transport context has no row id, no event
                // query runs and the list stays empty.
                Long contextId = DatabaseEventStore.getContextId((SQLiteDatabase) obj, context);
                if (contextId != null) {
                    // Reads at most the configured batch size of rows for this context, and the
                    // row reader appends each decoded event to the list.
                    DatabaseEventStore.tryWithCursor(((SQLiteDatabase) obj).query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(store.config.getLoadBatchSize())), new EventRowReader(store, events, context));
                }
                HashMap metadataByEvent = new HashMap();
                // Builds a comma-separated id list, e.g. ids 4, 9 and 12 give "event_id IN
                // (4,9,12)", with no comma after the last id.
                StringBuilder sb = new StringBuilder("event_id IN (");
                for (int i = 0; i < events.size(); i++) {
                    sb.append(((PersistedEvent) events.get(i)).getId());
                    if (i < events.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                // The metadata callback collects the metadata rows into the map, keyed by event
                // id.
                DatabaseEventStore.tryWithCursor(((SQLiteDatabase) obj).query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new DispatchingCallback(metadataByEvent, 6));
                // A ListIterator lets each event be replaced in place while the list order stays
                // the same.
                ListIterator iterator = events.listIterator();
                while (iterator.hasNext()) {
                    PersistedEvent event = (PersistedEvent) iterator.next();
                    // Events with no metadata are left as they are; the others are rebuilt with
                    // every key and value added, then wrapped in a new stored event with the same
                    // id and context.
                    if (metadataByEvent.containsKey(event.getId())) {
                        TransportEvent.Builder builder = event.getEvent().toBuilder();
                        for (DatabaseEventStore.Metadata metadata : (Set<DatabaseEventStore.Metadata>) metadataByEvent.get(event.getId())) {
                            builder.addMetadata(metadata.key, metadata.value);
                        }
                        iterator.set(new StoredEvent(event.getId(), event.getContext(), builder.build()));
                    }
                }
                return events;
            case 12:
                MessageStreamManager manager = (MessageStreamManager) this.first;
                Maybe cachedResponse = (Maybe) this.second;
                CampaignRequest request = (CampaignRequest) obj;
                // With data collection off, no fetch is attempted and a new response with
                // expiration set to 1 is returned at once.
                if (!manager.dataCollection.isEnabled()) {
                    ResultKt.log("Automatic data collection is disabled, not attempting campaign fetch from service.");
                    GeneratedMessage.Builder emptyBuilder = CampaignsResponse.newBuilder();
                    emptyBuilder.copyOnWrite();
                    CampaignsResponse.setExpiration((CampaignsResponse) emptyBuilder.instance, 1L);
                    return Maybe.just((CampaignsResponse) emptyBuilder.build());
                }
                // A cached value reaches the fetch step only if it passes this filter; when the
                // filter or the fetch gives no value, the fallback response with expiration 1 is
                // used instead.
                androidx.constraintlayout.core.state.e_2 cacheFilter = new androidx.constraintlayout.core.state.e_2(23);
                MaybeFilter filtered = new MaybeFilter<>(cachedResponse, cacheFilter);
                FunctionDispatcher fetch = new FunctionDispatcher(8, manager, request);
                MaybeFlatMap fetched = new MaybeFlatMap<>(filtered, fetch);
                GeneratedMessage.Builder fallbackBuilder = CampaignsResponse.newBuilder();
                fallbackBuilder.copyOnWrite();
                CampaignsResponse.setExpiration((CampaignsResponse) fallbackBuilder.instance, 1L);
                MaybeJust fallback = Maybe.just((CampaignsResponse) fallbackBuilder.build());
                MaybeSwitchIfEmpty withFallback = new MaybeSwitchIfEmpty<>(fetched, fallback);
                androidx.room.l_2 cacheWriter = new androidx.room.l_2(1);
                Functions.EmptyConsumer emptyConsumer;
                // On success the value passes through the peek stages in order: the first writer,
                // then the stream callback, the client campaign cache and the impression store,
                // and none of them replaces the value.
                MaybePeek cached = new MaybePeek<>(withFallback, cacheWriter, emptyConsumer = Functions.EMPTY_CONSUMER);
                MaybePeek streamed = new MaybePeek<>(cached, new StreamCallback(manager, 3), emptyConsumer);
                MaybePeek cachedInClient = new MaybePeek<>(streamed, new CacheCallback(manager.campaignCache), emptyConsumer);
                MaybePeek stored = new MaybePeek<>(cachedInClient, new ImpressionCallback(manager.impressionStore, 1), emptyConsumer);
                // The last stage only reports errors to the error callback, and any error is then
                // turned into an empty result rather than reaching the subscriber.
                return new MaybePeek<>(stored, emptyConsumer, new ErrorCallback(2)).onErrorResumeNext(MaybeEmpty.INSTANCE);
            case 15:
                return com.smaato.sdk.richmedia.ad.c_2.e((com.smaato.sdk.richmedia.ad.c_2) this.first, (SomaApiContext) this.second, (RichMediaAdResponse) obj);
            default:
                return CheckedFunctionUtils.b((CheckedFunction) this.first, (CheckedFunction) this.second, obj);
        }
    }

    @Override
    public final void onFileReady(File file) {
        ModelManager.TaskHandler handler = (ModelManager.TaskHandler) this.first;
        Model model = (Model) this.second;
        // Both checks throw before the handler is touched if the handler or the file is null.
        Intrinsics.checkNotNullParameter(handler, "$slave");
        Intrinsics.checkNotNullParameter(file, "file");
        // The model and file are set before the post-execute hook runs, so the hook sees both; if
        // no hook is set, the handler is only updated.
        handler.model = model;
        handler.ruleFile = file;
        Runnable runnable = handler.onPostExecute;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        // Kind is ignored; this delegates straight to the uploader's event store for the captured
        // context.
        return uploader.eventStore.loadEvents(transportContext);
    }

    public final void initAnalytics() {
        com.facebook.internal.n_2 appSettings = (com.facebook.internal.n_2) this.first;
        String appId = (String) this.second;
        SessionManager sessionManager = SessionManager.INSTANCE;
        // Each stage goes through the crash shield: a disabled class skips the stage, and a
        // throwable goes to the shield instead of propagating.
        if (!CrashShield.isDisabled(SessionManager.class)) {
            try {
                Intrinsics.checkNotNullParameter(appId, "$appId");
                boolean setupEnabled = false;
                // Both conditions must hold: non-null settings with h set, and the codeless setup
                // user setting read after initialisation, which stays false if reading it throws.
                boolean eventsEnabled = appSettings != null && appSettings.h;
                Sdk sdk = Sdk.INSTANCE;
                if (!CrashShield.isDisabled(UserSettings.class)) {
                    try {
                        UserSettings userSettings = UserSettings.INSTANCE;
                        UserSettings.INSTANCE.ensureInitialized();
                        setupEnabled = UserSettings.codelessSetupEnabled.getValue();
                    } catch (Throwable th) {
                        CrashShield.handleThrowable(UserSettings.class, th);
                    }
                }
                if (eventsEnabled && setupEnabled) {
                    SessionManager manager = SessionManager.INSTANCE;
                    if (!CrashShield.isDisabled(manager)) {
                        try {
                            // The static flag lets only one task be submitted; it is set before
                            // submission and is not cleared in this method.
                            if (!SessionManager.checkingSession) {
                                SessionManager.checkingSession = true;
                                Sdk.getExecutor().execute(new androidx.appcompat.widget.i_2(appId, 6));
                            }
                        } catch (Throwable th2) {
                            CrashShield.handleThrowable(manager, th2);
                        }
                    }
                }
            } catch (Throwable th3) {
                CrashShield.handleThrowable(SessionManager.class, th3);
            }
        }
    }

    @Override
    public final Object get() {
        InterstitialAdActivityListener interstitialAdActivityListener = (InterstitialAdActivityListener) this.first;
        UUID uuid = (UUID) this.second;
        // The presenter is looked up on each get call, not when the supplier is built, so it
        // reflects the map's contents at that moment.
        InterstitialAdPresenter interstitialAdPresenter = (InterstitialAdPresenter) interstitialAdActivityListener.presenters.get(uuid);
        return interstitialAdPresenter;
    }

    @Override
    public final void invoke(Object obj) {
        // Kinds 6 to 10 call specific listener methods, and any other kind calls
        // onDrmSessionReleased; only kinds 8 and 9 read the captured fields.
        switch (this.kind) {
            case 6:
                ((PlayerAnalyticsListener) obj).onDrmKeysLoaded();
                return;
            case 7:
                ((PlayerAnalyticsListener) obj).onDrmKeysRestored();
                return;
            case 8:
                PlaybackError error = (PlaybackError) this.second;
                ((PlayerAnalyticsListener) obj).onPlayerError(error);
                return;
            case 9:
                PlayerAnalyticsListener.EventTime eventTime = (PlayerAnalyticsListener.EventTime) this.first;
                MediaLoadData loadData = (MediaLoadData) this.second;
                ((PlayerAnalyticsListener) obj).onMediaLoadData(eventTime, loadData);
                return;
            case 10:
                ((PlayerAnalyticsListener) obj).onDrmKeysRemoved();
                return;
            default:
                ((PlayerAnalyticsListener) obj).onDrmSessionReleased();
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        RateLimiter limiter = (RateLimiter) this.first;
        RateLimit limit = (RateLimit) this.second;
        Counter counter = (Counter) obj;
        LimitState emptyState = RateLimiter.EMPTY_STATE;
        // Passes when the counter's window has expired or its value is still below the limit. E.g.
        // with limit 5 and lifetime 60000 ms, value 5 started 70000 ms ago passes, value 3 passes,
        // and value 5 started 10000 ms ago fails; exactly 60000 ms does not count as expired.
        if (limiter.clock.now() - counter.getStartTime() > limit.getTimeToLiveMillis() || counter.getValue() < limit.getLimit()) {
            return true;
        }
        return false;
    }
}
