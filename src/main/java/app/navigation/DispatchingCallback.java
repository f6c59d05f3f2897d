/*
 * Bundles many one-method callbacks into a single class: an instance holds a target and a kind
 * code, and whichever interface method is called casts the target to the type it needs and
 * delegates to it. Only apply and invoke branch on kind; all other methods ignore it. The creator
 * must pair the target type, and for apply or invoke the kind, with the interface the instance is
 * used as, or the casts throw ClassCastException.
 */
package app.navigation;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import app.notification.AppToggleListener;
import app.notification.NotificationAppModel;

import callbacks.Callback;

import com.auto.touch.cleaner.junk.ui.features.apps.list.AppsUsageFragment;
import com.auto.touch.cleaner.junk.ui.features.emptyfolders.EmptyFoldersFragment;
import com.auto.touch.cleaner.junk.ui.features.more.ActionMenuAdapter;
import com.auto.touch.cleaner.junk.ui.features.spamblocker.SpamBlockerSettingsFragment;
import com.facebook.internal.t_2;
import com.google.android.exoplayer2.source.rtsp.f_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationBarView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.deeplink.LinkResolver;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.util.fi.CheckedRunnable;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.iahb.InAppBiddingException;
import com.smaato.sdk.interstitial.ad.InterstitialAdLoaderPlugin;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.video.vast.player.ComponentClickHandler;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter$a;

import completable.ActionCompletable;
import completable.PeekCompletable;

import config.RemoteConfig;

import configdata.ConfigSnapshot;

import events.ListenerList;

import guard.SyncGuard;

import helpers.FunctionHelpers;

import java.io.Closeable;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import playback.PlaybackListener;

import player.MediaMetadata;
import player.Player;
import player.PlayerImpl;

import remote.RemoteRepository;

import repository.Dao;
import repository.Entry;
import repository.Repository;

import rx.Mapper;

import scheduling.DispatchingAction;
import scheduling.JobUploader;

import state.StateHolder;

import store.EventDatabase;

import tags.Tag;

import tasks.DispatchingContinuation;

import trackselection.TrackSelectionParameters;

public final class DispatchingCallback implements ActivityResultCallback,
        FragmentResultListener,
        ActionMenuAdapter.OnItemClickListener,
        NavigationBarView.a_2,
        AppToggleListener,
        SyncGuard.Section,
        EventDatabase.Function,
        RemoteRepository.Event,
        ListenerList.Event,
        f_2.b_2,
        Mapper,
        SuccessContinuation,
        NullableSupplier,
        UrlLauncher,
        CheckedRunnable,
        Action1,
        Predicate,
        Function1,
        ComponentClickHandler.ClickCallback,
        Callback {
    /**
     * Branch selector read only by apply (6, 12, 13) and invoke (7, 8, 9); any other value takes
     * the default branch of whichever of the two is called.
     */
    public final int kind;
    public final Object target;

    public DispatchingCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        return BannerViewLoader.t((BannerViewLoader) target);
    }

    @Override
    public final boolean test(Object obj) {
        return InterstitialAdLoaderPlugin.a((InterstitialAdLoaderPlugin) this.target, (AdFormat) obj);
    }

    /**
     * The store cleanup has no result, so null is returned to fill the Object return type.
     */
    @Override
    public final Object execute() {
        ((JobUploader) this.target).store.cleanUp();
        return null;
    }

    @Override
    public final Object apply(Object obj) {
        Object returnVal = null;

        switch (this.kind) {
            // Groups rows by the long in column 0, adding a Metadata of columns 1 and 2 to that
            // key's set and creating the set the first time a key appears; rows (5,a,b), (5,c,d),
            // (7,e,f) give key 5 two entries and key 7 one. The cursor is read to its end and not
            // closed here, and the result lives in the target map, so null is returned.
            case 6:
                Map map = (Map) this.target;
                Cursor cursor = (Cursor) obj;
                Tag tag = EventDatabase.TAG;
                while (cursor.moveToNext()) {
                    long aLong = cursor.getLong(0);
                    Set set = (Set) map.get(aLong);
                    if (set == null) {
                        set = new HashSet();
                        map.put(aLong, set);
                    }
                    set.add(new EventDatabase.Metadata(cursor.getString(1), cursor.getString(2)));
                }
                return returnVal;

            // Maps the incoming Boolean to the held state holder, so the next step receives the
            // holder itself.
            case 12:
                StateHolder holder = (StateHolder) this.target;
                Boolean bool = (Boolean) obj;
                returnVal = holder;
                return returnVal;

            case 13:
                Repository repository = (Repository) this.target;
                Entry it = (Entry) obj;
                Dao dao = repository.dao;
                // Dereferencing the DAO makes a null one fail here with NullPointerException
                // before the completables are built.
                dao.getClass();

                t_2 beanFinderEvent = new t_2(1, dao, it);
                ActionCompletable dispatcherSchedule = new ActionCompletable(beanFinderEvent);
                DispatchingAction beanPackageDependencyEvent = new DispatchingAction(13, repository, it);
                FunctionHelpers.NoOpConsumer maybeScheduler = FunctionHelpers.NO_OP;
                returnVal = new PeekCompletable(dispatcherSchedule, maybeScheduler, beanPackageDependencyEvent);
                return returnVal;

            // Any other kind casts the target to c_2 and the argument to RichMediaAdObject and
            // returns the static c_2.b result.
            default:
                returnVal = com.smaato.sdk.richmedia.ad.c_2.b((com.smaato.sdk.richmedia.ad.c_2) this.target, (RichMediaAdObject) obj);
                return returnVal;
        }
    }

    @Override
    public final void invoke(Object obj) {

        switch (this.kind) {
            // Kinds 7 and 8 keep the new value in target and get the player listener as argument,
            // notifying that one listener of the change.
            case 7: {
                MediaMetadata metadata = (MediaMetadata) this.target;
                Player.Listener listener = (Player.Listener) obj;
                int version = PlayerImpl.VERSION;
                listener.onMediaMetadataChanged(metadata);
            return;
            }

            case 8: {
                TrackSelectionParameters parameters = (TrackSelectionParameters) this.target;
                Player.Listener listener = (Player.Listener) obj;
                int version = PlayerImpl.VERSION;
                listener.onTrackSelectionParametersChanged(parameters);
            return;
            }

            // Kind 9 uses only the argument.
            case 9:
                PlaybackListener playbackListener = (PlaybackListener) obj;
                playbackListener.onEvent();
            return;

            // Any other kind reports a throwable to the target consumer: an InAppBiddingException
            // passes through unchanged, anything else is wrapped with INTERNAL_ERROR together with
            // the original, so the consumer always receives that exception type.
            default:
                Consumer consumer = (Consumer) this.target;
                Throwable th = (Throwable) obj;
                if (th instanceof InAppBiddingException) {
                    consumer.accept((InAppBiddingException) th);
                } else {
                    consumer.accept(new InAppBiddingException(InAppBiddingException.InApBiddingError.INTERNAL_ERROR, th));
                }
        }
    }

    /**
     * An IOException from close propagates to the caller through the declared throws.
     */
    @Override
    public final void run() throws IOException {
        ((Closeable) this.target).close();
    }

    /**
     * The launcher goes to the presenter reached through the target's this$0 field.
     */
    @Override
    public final void onUrlResolved(UrlLauncher launcher) {
        ((VastVideoPlayerPresenter$a) this.target).this$0.handleLauncher(launcher);
    }

    /**
     * Runs only after the preceding task succeeds: starts loading the fetched and active config
     * snapshots, waits with whenAllComplete until both finish, whether or not they succeed, then
     * continues on the config's executor with a kind-5 DispatchingContinuation that receives both
     * tasks.
     */
    @Override
    public final Task then(Object obj) {
        RemoteConfig remoteConfig = (RemoteConfig) this.target;
        Void unused = (Void) obj;
        Task<ConfigSnapshot> firebaseConfigInfo = remoteConfig.fetchedConfigs.load();
        Task<ConfigSnapshot> abInfo = remoteConfig.activeConfigs.load();
        return Tasks.whenAllComplete(firebaseConfigInfo, abInfo).continueWithTask(remoteConfig.executor, new DispatchingContinuation(remoteConfig, firebaseConfigInfo, abInfo, 5));
    }

    @Override
    public final void onEnabledChanged(NotificationAppModel holder, boolean z) {
        SpamBlockerSettingsFragment.onNoLimitItemChecked((SpamBlockerSettingsFragment) this.target, holder,
                z);
    }

    @Override
    public final void launchUrl(WeakReference reference, Runnable successAction, Runnable failureAction) {
        LinkResolver.e((Intent) this.target, reference, successAction, failureAction);
    }

    @Override
    public final void onActivityResult(Object obj) {
        AppsUsageFragment.onDeleteResult((AppsUsageFragment) this.target, (ActivityResult) obj);
    }

    /**
     * The request key and result bundle reach the fragment's handler unchanged.
     */
    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        EmptyFoldersFragment.onMenuDialogResult((EmptyFoldersFragment) this.target, str, bundle);
    }
}
