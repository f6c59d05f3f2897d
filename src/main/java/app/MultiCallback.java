/*
 * Bundles many unrelated callbacks into one class: an int kind and two captured objects decide
 * what each interface method does when a library calls it. apply serves an event-store lookup and
 * in-app impression updates, create rates the video formats of one track group against the
 * viewport, invoke and accept forward to analytics and ad parsing code, and run reports a
 * dismissed in-app message. Only apply, invoke and accept read kind; the other methods cast first
 * and second directly, so an instance must be built with the pair that the called interface
 * expects.
 */
package app;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.view.MenuItem;

import storage.EventStore;

import util.Util;
import util.RemoteRepository;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.common.collect.m0_2;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.build.VastTreeBuilder;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.CreativeParser;

import source.TrackGroup;

import media.Format;

import trackselection.TrackSelector;

import protobuf.ResourcesRepository;

import impressions.Impression;
import impressions.ImpressionList;

import messaging.DismissListener;
import messaging.DisplayController;
import messaging.ImpressionCallback;
import messaging.ImpressionStorage;
import messaging.ListenerManager;
import messaging.MetricsLogger;

import java.util.HashSet;

import model.InAppMessage;

import logging.ResultKt;

import runtime.TransportContext;

import encoding.Encoding;

import display.DisplayCallbacks;

import completable.CallableCompletable;
import completable.PeekCompletable;

import internal.Functions;

import functions.Action;
import functions.Function;

import app.tasks.TaskRunnable;

public final class MultiCallback implements
	NavigationView.OnNavigationItemSelectedListener,
	NavigationBarView.OnItemSelectedListener,
	EventStore.Function,
	RemoteRepository.Event,
	TrackSelector.TrackInfo.Factory,
	Action,
	Function,
	Action1,
	NonNullConsumer {
	/**
	 * Selects a branch in apply, invoke and accept; in each of them, any value not named by a case
	 * goes to that method's default branch.
	 */
	public final int kind;
	/**
	 * The types of first and second depend on kind and on which method runs; both are cast at call
	 * time, so a mismatch shows up as ClassCastException only then.
	 */
	public final java.lang.Object first;
	public final java.lang.Object second;

	public MultiCallback(int kind, java.lang.Object first, java.lang.Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final java.lang.Object apply(java.lang.Object arg) {
		return switch (kind) {
			case 2 -> {
				final EventStore eventStore = (EventStore) this.first;
				final TransportContext transportContext = (TransportContext) this.second;
				final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) arg;

				Encoding encoding = EventStore.DEFAULT_ENCODING;

				// The context id is looked up first. When it is null the method yields FALSE
				// without querying; otherwise it asks the events table for at most one row with
				// that id and hands the cursor to withCursor together with f_2(6), whose result,
				// cast to Boolean, is the answer.
				final Long l = EventStore.getContextId(sqLiteDatabase, transportContext);
				yield l == null ? Boolean.FALSE : (Boolean) EventStore.withCursor(eventStore
						.getDatabase()
						.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{
								l.toString()}), new androidx.constraintlayout.core.state.f_2(6));
			}
			case 7 -> {
				final ImpressionStorage impressionStorage = (ImpressionStorage) this.first;
				final Impression impression = (Impression) this.second;
				final ImpressionList impressionList = (ImpressionList) arg;

				ImpressionList emptyImpressions = ImpressionStorage.EMPTY_IMPRESSIONS;

				// The builder starts from a copy of the stored list, so existing impressions are
				// kept and the new one is appended after them; copyOnWrite runs before
				// builder.instance is changed.
				final ResourcesRepository.Builder builder = ImpressionList.newBuilderFrom(impressionList);
				builder.copyOnWrite();
				ImpressionList.addImpression(impression, (ImpressionList) builder.instance);
				final ImpressionList updated = (ImpressionList) builder.build();

				// Nothing is stored by this method itself: it returns a Completable built over t_2
				// with the storage and the updated list, and gives ImpressionCallback mode 0 the
				// same updated list.
				yield
						new PeekCompletable(
								new CallableCompletable(new com.facebook.internal.t_2(1, impressionStorage.storage, updated)),
								Functions.EMPTY_ACTION,
								new ImpressionCallback(impressionStorage, updated, 0));
			}
			// The default kind drops impressions whose campaign id is in the captured set. For
			// stored campaigns A, B, C and a set holding B, the new list is A, C; an empty stored
			// list yields an empty list.
			default -> {
				final ImpressionStorage impressionStorage = (ImpressionStorage) this.first;
				final HashSet hashSet = (HashSet) this.second;
				final ImpressionList impressionList = (ImpressionList) arg;

				ImpressionList emptyImpressions = ImpressionStorage.EMPTY_IMPRESSIONS;

				ResultKt.logd("Existing impressions: " + impressionList.toString());

				final ResourcesRepository.Builder builder = ImpressionList.newBuilder();
				for (Impression impression : impressionList.getImpressions()) {
					if (hashSet.contains(impression.getCampaignId()))
						continue;


					// The builder here starts empty, so only impressions that the loop keeps end
					// up in the list; copyOnWrite comes before each append to builder.instance.
					builder.copyOnWrite();
					ImpressionList.addImpression(impression, (ImpressionList) builder.instance);
				}
				final ImpressionList updated = (ImpressionList) builder.build();

				ResultKt.logd("New cleared impression list: ".concat(updated.toString()));

				// Same shape of result as kind 7, but ImpressionCallback gets mode 1.
				yield
						new PeekCompletable(
								new CallableCompletable(new com.facebook.internal.t_2(1, impressionStorage.storage, updated)),
								Functions.EMPTY_ACTION,
								new ImpressionCallback(impressionStorage, updated, 1));
			}
		};
	}

	/**
	 * Ignores kind: first holds the selection parameters and second holds the renderer support for
	 * each group, read here at groupIndex. One VideoTrackInfo is built for each format of the
	 * group, in track order.
	 */
	@Override
	public final m0_2 create(int groupIndex, TrackGroup trackGroup, int[] formatSupport) {
		final TrackSelector.Parameters parameters = (TrackSelector.Parameters) this.first;
		final int[] rendererSupports = (int[]) this.second;

		com.google.common.collect.l0_2<Integer> formatOrdering = TrackSelector.FORMAT_ORDERING;

		final int rendererSupport = rendererSupports[groupIndex];
		final int viewportWidth = parameters.viewportWidth;
		final int viewportHeight = parameters.viewportHeight;
		final boolean orientationMayChange = parameters.viewportOrientationMayChange;

		// Smallest pixel count among formats that still fill about 98% of the viewport
		int maxPixels;
		// A viewport side equal to Integer.MAX_VALUE means there is no viewport limit, so
		// maxPixels stays MAX_VALUE and every format later counts as within the viewport.
		if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
			maxPixels = Integer.MAX_VALUE;
			for (int i = 0; i < trackGroup.length; i++) {
				final Format format = trackGroup.formats[i];
				final int width = format.width;
				if (width > 0) {
					final int height = format.height;
					if (height > 0) {
						int targetHeight;
						int targetWidth;
						// When orientation may change and the format's landscape-ness differs from
						// the viewport's, the viewport is rotated: a 1080x1920 format in a
						// 1920x1080 viewport is measured against a target 1080 wide and 1920 high.
						if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
							targetHeight = viewportWidth;
							targetWidth = viewportHeight;
						} else {
							targetWidth = viewportWidth;
							targetHeight = viewportHeight;
						}
						// Cross-multiplying compares aspect ratios without dividing. maxSize is
						// the largest size with the format's ratio that fits the target, with the
						// other side rounded up by (a + b - 1) / b. For 1080x1920 against
						// 1080x1920 both products are 2,073,600, so maxSize is (1080, 1920).
						final int widthScaled = width * targetHeight;
						final int heightScaled = height * targetWidth;
						Point maxSize;
						if (widthScaled >= heightScaled) {
							int sdkInt = Util.SDK_INT;
							maxSize = new Point(targetWidth, (heightScaled + width - 1) / width);
						} else {
							int sdkInt = Util.SDK_INT;
							maxSize = new Point((widthScaled + height - 1) / height, targetHeight);
						}
						final int formatWidth = format.width;
						final int formatHeight = format.height;
						final int pixelCount = formatWidth * formatHeight;
						// A format qualifies only if both of its sides reach 98% of maxSize,
						// truncated. Here 1080 >= 1058 and 1920 >= 1881, so 2,073,600 becomes the
						// bound unless a smaller format also qualifies.
						if (formatWidth >= (int) (maxSize.x * 0.98F)
								&& formatHeight >= (int) (maxSize.y * 0.98F)
								&& pixelCount < maxPixels) {
							maxPixels = pixelCount;
						}
					}
				}
			}
		} else {
			maxPixels = Integer.MAX_VALUE;
		}

		com.google.common.collect.t_2.b_2 emptyList = com.google.common.collect.t_2.d;
		final com.google.common.collect.t_2.a_2 builder = new com.google.common.collect.t_2.a_2<>();
		for (int i = 0; i < trackGroup.length; i++) {
			final Format format = trackGroup.formats[i];
			final int width = format.width;
			int height;
			int pixelCount;
			// An unknown width or height (-1) gives a pixel count of -1, which counts as within
			// the viewport only when there is no bound.
			if (width != -1 && (height = format.height) != -1) {
				pixelCount = width * height;
			} else {
				pixelCount = -1;
			}
			// With a bound of 2,073,600, a 1280x720 format (921,600) is within the viewport and a
			// 3840x2160 one (8,294,400) is not. If no format qualified in the first loop, the
			// bound stays MAX_VALUE and all formats are within.
			final boolean withinViewport = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
			final int support = formatSupport[i];
			builder.c(new TrackSelector.VideoTrackInfo(groupIndex, trackGroup, i, parameters, support, rendererSupport,
					withinViewport));
		}
		return builder.e();
	}

	@Override
	public final void invoke(java.lang.Object arg) {
		switch (kind) {
			// Kinds 3 and 4 ignore first and second and only call the analytics listener passed
			// in.
			case 3 -> ((analytics.AnalyticsListener) arg).onSeekProcessed();
			case 4 -> {
				final analytics.AnalyticsListener listener = (analytics.AnalyticsListener) arg;

				// Kind 4 calls onLoadingChanged before onIsLoadingChanged on the same listener.
				listener.onLoadingChanged();
				listener.onIsLoadingChanged();
			}
			case 9 -> com.smaato.sdk.richmedia.ad.c_2.j(
					(com.smaato.sdk.richmedia.ad.c_2) this.first,
					(com.smaato.sdk.core.ad.AdPresenterBuilder.Listener) this.second,
					(com.smaato.sdk.core.ad.AdPresenter) arg);
			// Every kind other than 3, 4 and 9 lands here, passing on the captured ad response and
			// the incoming Throwable.
			default -> com.smaato.sdk.richmedia.ad.c_2.c(
					(com.smaato.sdk.richmedia.ad.c_2) this.first,
					(com.smaato.sdk.core.api.ApiAdResponse) this.second,
					(java.lang.Throwable) arg);
		}
	}

	/**
	 * Ignores kind; first must be the browser binding and second the fragment, and the handler's
	 * boolean is returned unchanged.
	 */
	@Override
	public final boolean onNavigationItemSelected(MenuItem arg) {
		return com.auto.touch.cleaner.junk.ui.features.securebrowser.SecureBrowserWebFragment.onBottomMenuItemSelected(
				(com.auto.touch.cleaner.junk.databinding.FragmentSecureBrowserWebBinding) this.first,
				(com.auto.touch.cleaner.junk.ui.features.securebrowser.SecureBrowserWebFragment) this.second,
				arg);
	}

	/**
	 * Ignores kind; first is the display controller and second the dismiss type.
	 */
	@Override
	public final void run() {
		final DisplayController controller = (DisplayController) this.first;
		final DisplayCallbacks.DismissType dismissType = (DisplayCallbacks.DismissType) this.second;


		final MetricsLogger metricsLogger = controller.metricsLogger;
		final InAppMessage message = controller.message;


		// Test messages skip the dismiss metrics but still reach the listener loop below. For
		// other messages, DismissListener runs only if fetching the installation id succeeds,
		// while logEvent is called without waiting for that.
		if (!message.metadata.isTestMessage) {
			metricsLogger.installations.getId().addOnSuccessListener(new DismissListener(metricsLogger, message, dismissType));
			metricsLogger.logEvent(message, "fiam_dismiss", false);
		}


		for (ListenerManager.ListenerEntry entry : metricsLogger.listenerManager.listeners.values()) {
			// Each registered listener entry gets its own TaskRunnable of kind 10 on the callback
			// executor.
			ListenerManager.CALLBACK_EXECUTOR.execute(new TaskRunnable(10, entry, message));
		}
	}

	@Override
	public final void accept(java.lang.Object arg) {
		switch (kind) {
			case 11 -> VastTreeBuilder.a(
					(java.util.Set) this.first,
					(com.smaato.sdk.video.fi.NonNullConsumer) this.second,
					(com.smaato.sdk.video.vast.build.VastResult) arg);
			case 12 -> CompanionParser.e(
					(com.smaato.sdk.video.vast.model.Companion.Builder) this.first,
					(java.util.List) this.second,
					(com.smaato.sdk.video.vast.parser.ParseResult) arg);
			case 13 -> CreativeParser.d(
					(com.smaato.sdk.video.vast.model.Creative.Builder) this.first,
					(java.util.List) this.second,
					(com.smaato.sdk.video.vast.parser.ParseResult) arg);
			// Any kind other than 11, 12 and 13 goes to the linear parser handler with the
			// captured builder and list.
			default -> com.smaato.sdk.video.vast.parser.LinearParser.g(
					(com.smaato.sdk.video.vast.model.Linear.Builder) this.first,
					(java.util.List) this.second,
					(com.smaato.sdk.video.vast.parser.ParseResult) arg);
		}
	}
}
