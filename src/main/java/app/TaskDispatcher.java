/*
 * Routes many unrelated callback interfaces through one class. Each instance holds a target object
 * and an integer kind, and each interface method casts target (and usually its argument) to the
 * type it expects, then forwards the call. Where several callbacks share one method signature
 * (apply, invoke, then, test, onFragmentResult), a switch on kind picks the branch, and the
 * default branch takes every unlisted value. The largest branches upload a gzipped JSON request
 * over HTTP and assemble the reactive chain that loads in-app messaging campaigns from cache,
 * storage or a fetch. Checked exceptions leave apply and then unwrapped through propagate, and a
 * kind paired with the wrong target type fails with ClassCastException at the first cast.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentResultListener;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import bidding.Bid;
import bidding.BidResponse;

import cache.CachedValueCallable;

import com.auto.touch.cleaner.junk.ui.activity.MainActivity;
import com.auto.touch.cleaner.junk.ui.features.apps.list.AppsMainFragment;
import com.auto.touch.cleaner.junk.ui.features.bigfiles.BigFilesFragment;
import com.auto.touch.cleaner.junk.ui.features.filemanager.FileManagerFragment;
import com.auto.touch.cleaner.junk.ui.features.securebrowser.HistoryAdapter;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.smaato.sdk.banner.ad.BannerAdLoaderPlugin;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.deeplink.LinkResolver;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.util.fi.CheckedRunnable;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.interstitial.framework.InterstitialModuleInterface;

import concurrency.TaskExecutors;

import deferred.DeferredFetch;

import encoding.EncodingException;

import events.DisabledEventSource;
import events.EventHandler;
import events.EventSource;
import events.proxy.EventSourceProxy;

import inappmessaging.CacheErrorHandler;
import inappmessaging.CacheSuccessHandler;
import inappmessaging.CampaignCache;
import inappmessaging.CampaignFetchHandler;
import inappmessaging.CampaignSelector;
import inappmessaging.DeviceState;
import inappmessaging.ImpressionErrorHandler;
import inappmessaging.MetricsClient;
import inappmessaging.ProtoStorage;
import inappmessaging.ResourcesRepository;
import inappmessaging.StorageReadCallable;
import inappmessaging.StreamManager;
import inappmessaging.proto.FetchResponse;
import inappmessaging.proto.ImpressionList;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import lang.Checks;
import lang.Logs;
import lang.ObjectRef;

import app.lock.LockerController;

import mapping.Mapper;

import media.analytics.AnalyticsListener;
import media.extractor.Extractor;
import media.extractor.ExtractorFactory;
import media.player.Format;
import media.player.Player;
import media.player.PlayerImpl;
import media.source.SourceFactory;
import media.text.DecoderFactory;
import media.text.SubtitleExtractor;
import media.util.Consumer;
import media.util.Flags;
import media.util.RemoteRepository;

import messaging.RpcClient;

import protobuf.Parser;

import reactive.Flowable;
import reactive.Maybe;
import reactive.MaybeSource;
import reactive.Scheduler;
import reactive.functions.Functions;
import reactive.fuse.FlowableFusion;
import reactive.maybe.CallableMaybe;
import reactive.maybe.CreateMaybe;
import reactive.maybe.EmptyMaybe;
import reactive.maybe.FilterMaybe;
import reactive.maybe.FlatMapMaybe;
import reactive.maybe.FlowableFromMaybe;
import reactive.maybe.PeekMaybe;
import reactive.maybe.ResumeMaybe;
import reactive.maybe.SubscribeOnMaybe;
import reactive.maybe.SwitchIfEmptyMaybe;
import reactive.maybe.ZipMaybe;

import text.Strings;

import transport.Event;
import transport.Priority;
import transport.Transport;
import transport.cct.ReportBackend;
import transport.model.ServerResponse;
import transport.runtime.TransportImpl;

import ui.MenuCallback;

import web.UserAgentSource;

/**
 * Shared implementation of many small callbacks; {@code kind} selects the behaviour
 * where several callbacks implement the same interface method.
 */
public final class TaskDispatcher implements NavigationBarView.OnItemSelectedListener, Toolbar.OnMenuItemClickListener,
        TabLayoutMediator.TabConfigurationStrategy, FragmentResultListener, MenuCallback,
        RemoteRepository.IterationFinishedEvent,
        RemoteRepository.Event, Consumer, ExtractorFactory, EventSource, Continuation, Mapper,
        MetricsClient.EngagementLogger, Predicate, Function1, Action1, NullableSupplier, UrlLauncher,
        ConnectionStatusWatcher.Callback, CheckedRunnable {
	/**
	 * Branch selector read only by the switching methods; methods with a single implementation
	 * ignore it, so any value works for them.
	 */
	public final int kind;
	/**
	 * Receiver or captured value the callback acts on; its runtime type depends on which method
	 * and kind are used, and every use casts it without a check.
	 */
	public final Object target;

	public TaskDispatcher(Object target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Synchronizing on the proxy makes the check of its current source and the registration atomic
	 * against other code that locks the same proxy. While the source is a DisabledEventSource the
	 * handler is also queued in pendingHandlers, and in both cases it is registered with the
	 * current source.
	 */
	@Override
	public final void register(EventHandler handler) {
		EventSourceProxy proxy = (EventSourceProxy) target;
		synchronized (proxy) {
			if (proxy.source instanceof DisabledEventSource) {
				proxy.pendingHandlers.add(handler);
			}
			proxy.source.register(handler);
			return;
		}
	}

	@Override
	public final void accept(Object value) {
		// target carries the exception; it is handed to the e method of the argument after value
		// is cast.
		Exception exception = (Exception) target;
		((com.google.android.exoplayer2.drm.e_2.a_2) value).e(exception);
	}

	/**
	 * kind 8 performs an HTTP upload, 16 builds the campaign flow, 21 forwards to
	 * BannerViewLoader.C, and any other kind turns a bid response into ad markup. Any throwable,
	 * IOException included, is rethrown unchanged through propagate.
	 */
	@Override
	public final Object apply(Object value) throws IOException {
		try {
			switch (kind) {
				case 8:
					{
						ReportBackend backend = (ReportBackend) target;
						ReportBackend.Request request = (ReportBackend.Request) value;
						// getClass() on a null target throws NullPointerException here, before any
						// connection is opened.
						backend.getClass();
						com.google.android.play.core.appupdate.d_2.N("CctTransportBackend", "Making request to: %s",
								request.url);
						HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
						// Connect timeout is fixed at 30 000 ms, while the read timeout comes from
						// the backend instance.
						connection.setConnectTimeout(30000);
						connection.setReadTimeout(backend.readTimeout);
						connection.setDoOutput(true);
						// Redirects are not followed so that 301, 302 and 307 can be returned to
						// the caller together with their Location URL.
						connection.setInstanceFollowRedirects(false);
						connection.setRequestMethod("POST");
						connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.2"));
						// The body is sent gzip-compressed JSON; a gzip reply is accepted and
						// decoded below only if the server declares it.
						connection.setRequestProperty("Content-Encoding", "gzip");
						connection.setRequestProperty("Content-Type", "application/json");
						connection.setRequestProperty("Accept-Encoding", "gzip");
						String apiKey = request.apiKey;
						if (apiKey != null) {
							connection.setRequestProperty("X-Goog-Api-Key", apiKey);
						}
						IOException connectError;
						// Labelled blocks classify failures: break connect ends in a 500 response,
						// break encode in a 400, and break write closes the raw stream and
						// rethrows writeError so the catches after the write block can sort it
						// into one of the two.
						connect: {
							Exception encodeError;
							encode: {
								OutputStream outputStream;
								Throwable writeError;
								write: {
									OutputStream stream;
									try {
										// Opening the output stream is what connects, so unknown
										// hosts and refused connections map to 500, while other
										// IOException or EncodingException map to 400.
										outputStream = connection.getOutputStream();
										try {
											stream = new GZIPOutputStream(outputStream);
										} catch (Throwable e) {
											writeError = e;
											break write;
										}
									} catch (ConnectException | UnknownHostException e) {
										connectError = e;
										break connect;
									} catch (EncodingException | IOException e) {
										encodeError = e;
										break encode;
									}
									try {
										// On an encoding failure the gzip stream is still closed,
										// and any close error is attached to the original as
										// suppressed before it goes to the write handler.
										backend.encoder.encode(request.payload, new BufferedWriter(new OutputStreamWriter(stream)));
									} catch (Throwable e) {
										try {
											stream.close();
										} catch (Throwable closeError) {
											try {
												e.addSuppressed(closeError);
											} catch (Throwable suppressError) {
												writeError = suppressError;
												break write;
											}
										}
										try {
											throw e;
										} catch (Throwable rethrown) {
											writeError = rethrown;
											break write;
										}
									}
									try {
										// Closing the gzip stream writes its trailer, so this must
										// finish before the response code is requested.
										stream.close();
									} catch (Throwable e) {
										writeError = e;
										break write;
									}
									if (outputStream != null) {
										try {
											outputStream.close();
										} catch (ConnectException | UnknownHostException e) {
											connectError = e;
											break connect;
										} catch (EncodingException | IOException e) {
											encodeError = e;
											break encode;
										}
									}
									// Exceptions from here on (reading the status, parsing the
									// body, building a URL from a missing Location) are not mapped
									// to 400 or 500 but leave apply through propagate.
									int responseCode = connection.getResponseCode();
									String statusLine = Strings.concat("Status Code: ", responseCode);
									Log.i(com.google.android.play.core.appupdate.d_2.Y("CctTransportBackend"), statusLine);
									String typeLine = "Content-Type: " + connection.getHeaderField("Content-Type");
									Log.i(com.google.android.play.core.appupdate.d_2.Y("CctTransportBackend"), typeLine);
									String encodingLine = "Content-Encoding: " + connection.getHeaderField("Content-Encoding");
									Log.i(com.google.android.play.core.appupdate.d_2.Y("CctTransportBackend"), encodingLine);
									// Example: 503 returns Response(503, null, 0); 302 returns the
									// Location URL with zero wait; only 200 reads and parses the
									// body.
									if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
										if (responseCode != 200) {
											return new ReportBackend.Response(responseCode, null, 0L);
										}
										ReportBackend.Response response;
										try (InputStream inputStream = connection.getInputStream()) {
											InputStream responseStream;
											if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
												responseStream = new GZIPInputStream(inputStream);
											} else {
												responseStream = inputStream;
											}
											try {
												// The server JSON's nextRequestWaitMillis becomes
												// the wait carried by the response.
												long nextRequestMillis = ServerResponse.fromJson(new BufferedReader(new InputStreamReader(responseStream))).nextRequestWaitMillis;
												response = new ReportBackend.Response(responseCode, null, nextRequestMillis);
											} catch (Throwable e) {
												if (responseStream != null) {
													try {
														responseStream.close();
													} catch (Throwable closeError) {
														e.addSuppressed(closeError);
													}
												}
												throw e;
											}
											if (responseStream != null) {
												responseStream.close();
											}
										}
										return response;
									}
									String location = connection.getHeaderField("Location");
									return new ReportBackend.Response(responseCode, new URL(location), 0L);
								}
								// Write-failure path: the raw output stream is closed, with close
								// errors suppressed onto writeError, and writeError is rethrown
								// only to be classified; throwables of other types escape to
								// propagate.
								try {
									if (outputStream != null) {
										try {
											outputStream.close();
										} catch (Throwable e) {
											writeError.addSuppressed(e);
										}
									}
									throw writeError;
								} catch (ConnectException | UnknownHostException e) {
									connectError = e;
									break connect;
								} catch (EncodingException | IOException e) {
									encodeError = e;
								}
							}
							Log.e(com.google.android.play.core.appupdate.d_2.Y("CctTransportBackend"),
									"Couldn't encode request, returning with 400", encodeError);
							return new ReportBackend.Response(400, null, 0L);
						}
						Log.e(com.google.android.play.core.appupdate.d_2.Y("CctTransportBackend"),
								"Couldn't open connection, returning with 500", connectError);
						return new ReportBackend.Response(500, null, 0L);
					}
				case 16:
					{
						// Builds a campaign Flowable for the given trigger by chaining cache
						// reads, impressions, installation id and token, a fetch and a selector.
						StreamManager manager = (StreamManager) target;
						String trigger = (String) value;
						CampaignCache cache = manager.campaignCache;
						cache.getClass();
						// Cache path: the in-memory value is tried first; if it is empty, the
						// stored FetchResponse is read and passed to CacheSuccessHandler, then
						// filtered by the predicate built below.
						CachedValueCallable cachedCallable = new CachedValueCallable(cache, 1);
						CallableMaybe cachedMaybe = new CallableMaybe<>(cachedCallable);
						ProtoStorage storage = cache.storage;
						Parser<FetchResponse> parser = FetchResponse.parser();
						storage.getClass();
						StorageReadCallable readCallable = new StorageReadCallable(0, storage, parser);
						CallableMaybe storedMaybe = new CallableMaybe<>(readCallable);
						CacheSuccessHandler cacheUpdater = new CacheSuccessHandler(cache, 0);
						Functions.NoOpConsumer noOp;
						PeekMaybe storedPeek = new PeekMaybe<>(storedMaybe, cacheUpdater, noOp = Functions.NO_OP_CONSUMER);
						SwitchIfEmptyMaybe cacheOrStorage = new SwitchIfEmptyMaybe<>(cachedMaybe, storedPeek);
						androidx.activity.result.a_2 validFilter = new androidx.activity.result.a_2(cache, 14);
						FilterMaybe filtered = new FilterMaybe<>(cacheOrStorage, validFilter);
						CacheErrorHandler cacheErrorHandler = new CacheErrorHandler(cache, 0);
						// Cache read errors go to CacheErrorHandler and then become an empty
						// result, so a broken cache falls through to the fetch instead of failing
						// the chain.
						PeekMaybe cacheRead = new PeekMaybe<>(filtered, noOp, cacheErrorHandler);
						androidx.constraintlayout.core.state.c_2 readSuccess = new androidx.constraintlayout.core.state.c_2(0);
						PeekMaybe loggedRead = new PeekMaybe<>(cacheRead, readSuccess, noOp);
						android.support.v4.media.f_2 readFailure = new android.support.v4.media.f_2();
						ResumeMaybe cachedCampaigns = new PeekMaybe<>(loggedRead, noOp, readFailure).onErrorResumeNext(EmptyMaybe.INSTANCE);
						ResourcesRepository resources = new ResourcesRepository(manager, 0);
						androidx.core.view.inputmethod.a_2 campaignFilter = new androidx.core.view.inputmethod.a_2(manager, 17);
						CampaignFetchHandler fetchHandler = new CampaignFetchHandler(manager, trigger, 0);
						androidx.constraintlayout.core.state.d_2 selectionFallback = new androidx.constraintlayout.core.state.d_2(24);
						// The selector receives the manager, the trigger, a campaign filter, the
						// fetch handler and a fallback, and runs on whatever campaign response
						// arrives.
						CampaignSelector selector = new CampaignSelector(manager, trigger, campaignFilter, fetchHandler, selectionFallback);
						PeekMaybe impressions = manager.impressionStore.allImpressions();
						ImpressionErrorHandler impressionErrorHandler = new ImpressionErrorHandler(1);
						// A missing or failing impression list is replaced by the default
						// ImpressionList instance, so the fetch always has an input.
						ResumeMaybe impressionList = new PeekMaybe<>(impressions, noOp, impressionErrorHandler).defaultIfEmpty(ImpressionList.defaultInstance()).onErrorResumeNext(Maybe.just(ImpressionList.defaultInstance()));
						Task<String> id = manager.installations.getId();
						androidx.activity.result.a_2 idSubscriber = new androidx.activity.result.a_2(id, 15);
						CreateMaybe idMaybe = new CreateMaybe<>(idSubscriber);
						Task token = manager.installations.getToken();
						androidx.activity.result.a_2 tokenSubscriber = new androidx.activity.result.a_2(token, 15);
						CreateMaybe tokenMaybe = new CreateMaybe<>(tokenSubscriber);
						androidx.constraintlayout.core.state.b_2 pairCombiner = new androidx.constraintlayout.core.state.b_2(29);
						Functions.PairFunction zipper = new Functions.PairFunction<>(pairCombiner);
						MaybeSource[] sources = {idMaybe, tokenMaybe};
						// Zipping the two Maybes means the fetch gets the installation id and
						// token together, and both tasks must yield a value.
						ZipMaybe zipped = new ZipMaybe<>(zipper, sources);
						Scheduler ioScheduler = manager.schedulers.io;
						// Fails fast with a named NullPointerException before the chain is built
						// further.
						if (ioScheduler == null) {
							throw new NullPointerException("scheduler is null");
						}
						SubscribeOnMaybe installationIds = new SubscribeOnMaybe<>(zipped, ioScheduler);
						DeferredFetch fetchCampaigns = new DeferredFetch(12, manager, installationIds);
						DeviceState deviceState = manager.deviceState;
						Flowable result;
						// On a fresh install the fetch is forced only for the ON_FOREGROUND
						// trigger; otherwise it is forced only on a test device. Example:
						// freshInstall and testDevice both true with another trigger takes the
						// cache path.
						if (deviceState.freshInstall ? trigger.equals("ON_FOREGROUND") : deviceState.testDevice) {
							Logs.info(String.format("Forcing fetch from service rather than cache. Test Device: %s | App Fresh Install: %s",
									Boolean.valueOf(manager.deviceState.testDevice), Boolean.valueOf(manager.deviceState.freshInstall)));
							// Forced path skips the cache read and the ResourcesRepository peek.
							FlatMapMaybe fetched = new FlatMapMaybe<>(impressionList, fetchCampaigns);
							FlatMapMaybe selected = new FlatMapMaybe<>(fetched, selector);
							// Uses the fused Flowable when available; otherwise wraps the Maybe in
							// FlowableFromMaybe.
							result = (Object) selected instanceof FlowableFusion ? ((FlowableFusion) (Object) selected).asFlowable() : new FlowableFromMaybe<>(selected);
						} else {
							Logs.debug("Attempting to fetch campaigns using cache");
							FlatMapMaybe fetched = new FlatMapMaybe<>(impressionList, fetchCampaigns);
							PeekMaybe cacheUpdate = new PeekMaybe<>(fetched, resources, noOp);
							// Cached campaigns win; the fetch runs only when the cache yields
							// nothing, and fetched results pass through ResourcesRepository first.
							SwitchIfEmptyMaybe campaigns = new SwitchIfEmptyMaybe<>(cachedCampaigns, cacheUpdate);
							FlatMapMaybe selected = new FlatMapMaybe<>(campaigns, selector);
							result = (Object) selected instanceof FlowableFusion ? ((FlowableFusion) (Object) selected).asFlowable() : new FlowableFromMaybe<>(selected);
						}
						return result;
					}
				case 21:
					return BannerViewLoader.C((BannerViewLoader.d_2) target, (AdRequest) value);
				default:
					{
						// Builds AdMarkup from the response's bid: its markup, ad format, ad space
						// id and expiry, plus the response's session id.
						com.smaato.sdk.iahb.a_2 converter = (com.smaato.sdk.iahb.a_2) target;
						BidResponse response = (BidResponse) value;
						converter.getClass();
						Bid bid = response.bid();
						return AdMarkup.builder().markup(bid.markup()).adFormat(bid.extension().adFormat())
								.expiresAt(converter.d.createExpirationTimestampFor(bid.extension().expiration(), null)).sessionId(response.sessionId())
								.adSpaceId(bid.extension().adSpaceId()).build();
					}
			}
		} catch (Throwable throwable) {
			throw propagate(throwable);
		}
	}

	@Override
	public final Extractor[] createExtractors(Uri uri, Map map) {
		// The URI and response headers are ignored; extractor choice depends only on the Format in
		// target.
		return createExtractors();
	}

	@Override
	public final void onIterationFinished(Object listener, Flags flags) {
		// Wraps the collected flags in Player.Events and reports them with the player held by the
		// PlayerImpl.
		PlayerImpl playerImpl = (PlayerImpl) target;
		((Player.Listener) listener).onEvents(playerImpl.player, new Player.Events(flags));
	}

	public final Extractor[] createExtractors() {
		Format format = (Format) target;
		Extractor[] extractors = new Extractor[1];
		DecoderFactory factory = DecoderFactory.DEFAULT;
		// A single extractor: SubtitleExtractor with a decoder if DecoderFactory.DEFAULT supports
		// the format, otherwise UnknownSubtitleExtractor.
		extractors[0] = factory.supportsFormat(format) ? new SubtitleExtractor(factory.createDecoder(format), format) : new SourceFactory.UnknownSubtitleExtractor(format);
		return extractors;
	}

	public final void logEvent(byte[] bytes) {
		Transport transport = (Transport) target;
		// Bytes become one event at default priority; the cast below requires the target to be a
		// TransportImpl.
		Event event = new Event<>(bytes, Priority.DEFAULT);
		TransportImpl transportImpl = (TransportImpl) transport;
		transportImpl.getClass();
		transportImpl.schedule(event, new androidx.constraintlayout.core.state.d_2(7));
	}

	@Override
	public final Object get() {
		UserAgentSource source = (UserAgentSource) target;
		source.getClass();
		// Each call builds a new WebView just to read its default user agent string, so each call
		// pays for creating a WebView.
		return new WebView(source.context).getSettings().getUserAgentString();
	}

	@Override
	public final void invoke(Object value) {
		// kind 10 delivers the Metadata in target to a player listener, 11 reports restored DRM
		// keys to an analytics listener, 22 forwards the throwable to BannerViewLoader.b, and any
		// other kind hands it to the d method of the target.
		switch (kind) {
			case 10:
				{
					Metadata metadata = (Metadata) target;
					((Player.Listener) value).onMetadata(metadata);
					return;
				}
			case 11:
				((AnalyticsListener) value).onDrmKeysRestored();
				return;
			case 22:
				BannerViewLoader.b((BannerViewLoader) target, (Throwable) value);
				return;
			default:
				com.smaato.sdk.richmedia.ad.c_2.d((com.smaato.sdk.richmedia.ad.c_2) target, (Throwable) value);
				return;
		}
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		LockerController controller = (LockerController) target;
		Checks.checkParameter(controller, "this$0");
		Context context = controller.context;
		// Starts MainActivity with the recovery-locker action; 268435456 equals
		// Intent.FLAG_ACTIVITY_NEW_TASK.
		Intent intent = new Intent(controller.context, MainActivity.class);
		intent.setAction("com.auto.touch.cleaner.junk.RECOVERY_LOCKER");
		intent.setFlags(268435456);
		context.startActivity(intent);
		// One second after the start, a runnable built from the controller is posted to the main
		// thread; returning true marks the click as handled.
		new Handler(Looper.getMainLooper()).postDelayed(new androidx.core.widget.a_2(controller, 2), 1000L);
		return true;
	}

	@Override
	public final void run() throws IOException {
		((HttpURLConnection) target).getInputStream().close();
	}

	@Override
	public final Object then(Task task) {
		try {
			// kind 15 copies a task's outcome into a TaskCompletionSource; any other kind reads a
			// messaging RPC result bundle.
			switch (kind) {
				case 15:
					{
						TaskCompletionSource completionSource = (TaskCompletionSource) target;
						ExecutorService executor = TaskExecutors.executor;
						if (task.isSuccessful()) {
							// trySet methods leave an already completed source unchanged instead
							// of throwing.
							completionSource.trySetResult(task.getResult());
						} else {
							Exception exception = task.getException();
							// A failed task without an exception, such as a canceled one, throws
							// NullPointerException here instead of completing the source.
							Objects.requireNonNull(exception);
							completionSource.trySetException(exception);
						}
						return null;
					}
				default:
					{
						((RpcClient) target).getClass();
						// getResult(IOException.class) rethrows a task IOException as is; a null
						// bundle becomes SERVICE_NOT_AVAILABLE.
						BaseBundle result = (Bundle) task.getResult(IOException.class);
						if (result == null) {
							throw new IOException("SERVICE_NOT_AVAILABLE");
						}
						// Order: registration_id, then unregistered, then error. Example: error
						// "RST" throws INSTANCE_ID_RESET, any other error text becomes the
						// message, and no keys at all logs the bundle and throws
						// SERVICE_NOT_AVAILABLE.
						String string = result.getString("registration_id");
						if (string == null) {
							string = result.getString("unregistered");
							if (string == null) {
								String error = result.getString("error");
								if ("RST".equals(error)) {
									throw new IOException("INSTANCE_ID_RESET");
								}
								if (error != null) {
									throw new IOException(error);
								}
								Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
								throw new IOException("SERVICE_NOT_AVAILABLE");
							}
						}
						return string;
					}
			}
		} catch (Throwable throwable) {
			throw propagate(throwable);
		}
	}

	@Override
	public final boolean onNavigationItemSelected(MenuItem item) {
		// The returned boolean tells the navigation bar whether to show the item as selected.
		return NavigationUI.b((NavController) target, item);
	}

	@Override
	public final void onConfigureTab(TabLayout.Tab tab, int position) {
		// target holds the ObjectRef that the fragment's tab setup reads for each position.
		AppsMainFragment.configureTab((ObjectRef) target, tab, position);
	}

	@Override
	public final void launchUrl(WeakReference reference, Runnable onSuccess, Runnable onError) {
		// target is the URL string; both callbacks pass through unchanged.
		LinkResolver.f((String) target, reference, onSuccess, onError);
	}

	@Override
	public final void onConnectionStateChanged() {
		NetworkStateMonitor.c((NetworkStateMonitor) target);
	}

	@Override
	public final void onFragmentResult(String requestKey, Bundle bundle) {
		switch (kind) {
			case 3:
				// kind 3 routes the result to BigFilesFragment; every other kind goes to
				// FileManagerFragment.
				BigFilesFragment.handleFragmentResult((BigFilesFragment) target, requestKey, bundle);
				return;
			default:
				FileManagerFragment.handleFragmentResult((FileManagerFragment) target, requestKey, bundle);
				return;
		}
	}

	@Override
	public final boolean test(Object value) {
		switch (kind) {
			case 20:
				// Argument roles differ by branch: kind 20 tests value as an AdFormat against the
				// plugin, while the default branch uses target as the AdFormat and value as the
				// module.
				return BannerAdLoaderPlugin.a((BannerAdLoaderPlugin) target, (AdFormat) value);
			default:
				return InterstitialModuleInterface.e((AdFormat) target, (AdPresenterModuleInterface) value);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException propagate(Throwable throwable) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
		// RuntimeException return type only lets callers write throw propagate(...).
		throw (T) throwable;
	}
}
