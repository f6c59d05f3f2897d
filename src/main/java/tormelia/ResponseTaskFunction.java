/*
 * Supplies the runnable a network task executes by capturing the actions, request, API context,
 * VAST consumer factory and listener, then passing them to NetworkTask.createRunnable on apply.
 * The runnable gets a ResponseReader to turn the connection into a body and a VAST response
 * consumer built for that task.
 */
package tormelia;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.network.NetworkHttpRequest;
import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.network.execution.NetworkTask;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.video.network.VastParsingConsumerFactory;

public final class ResponseTaskFunction implements Function<NetworkTask<BodyEncodingPair>, Runnable> {

    public final NetworkActions actions;
    public final NetworkRequest request;
    public final SomaApiContext context;
    public final VastParsingConsumerFactory vastFactory;
    public final Task.Listener listener;

    /**
     * The request arrives as an HTTP request but is stored under the general NetworkRequest type.
     */
    public ResponseTaskFunction(NetworkActions actions, NetworkHttpRequest request, SomaApiContext context, VastParsingConsumerFactory vastFactory, Task.Listener listener) {
        this.actions = actions;
        this.request = request;
        this.context = context;
        this.vastFactory = vastFactory;
        this.listener = listener;
    }

    @Override
    public Runnable apply(NetworkTask<BodyEncodingPair> networkTask) {
        // A new reader and consumer are made on every call, so each task gets a consumer bound to
        // itself and the shared listener.
        return NetworkTask.createRunnable(
            networkTask,
            actions,
            request,
            context,
            new ResponseReader(),
            vastFactory.newVastResponseConsumer(networkTask, listener)
        );
    }
}
