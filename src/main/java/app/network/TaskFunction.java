/*
 * Turns a NetworkTask into the value built by one of two factories, using the actions, context,
 * logger, mapper and listener captured at construction. With kind 0 the payload is a
 * NetworkRequest, and everything goes to HttpTask.e together with the task. With any other kind
 * the payload is a String used to build a BeaconNetworkRequest. The task is then passed to
 * NetworkTask.createRunnable with a new DefaultTaskStep and a handler from
 * NetworkTask.standardResultHandler.
 */
package app.network;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.core.network.execution.ErrorMapper;
import com.smaato.sdk.core.network.execution.HttpTask;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.network.execution.NetworkTask;
import com.smaato.sdk.core.network.trackers.BeaconNetworkRequest;
import com.smaato.sdk.core.util.fi.Function;

import app.tasks.DefaultTaskStep;

public final class TaskFunction implements Function {


    public TaskFunction(NetworkActions actions, Object payload, SomaApiContext context, Logger logger, ErrorMapper mapper, Task.Listener listener, int kind) {
        this.kind = kind;
        this.actions = actions;
        this.payload = payload;
        this.context = context;
        this.logger = logger;
        this.mapper = mapper;
        this.listener = listener;
    }

    public final int kind;

    public final NetworkActions actions;
    /**
     * This field is declared as Object because its type depends on kind: a NetworkRequest for 0
     * and a String otherwise. The wrong type makes apply throw ClassCastException.
     */
    public final Object payload;
    public final SomaApiContext context;
    public final Logger logger;
    public final ErrorMapper mapper;
    public final Task.Listener listener;

    @Override
    public Object apply(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            NetworkTask networkTask = (NetworkTask) obj;
            NetworkActions action = this.actions;
            NetworkRequest rq = (NetworkRequest) this.payload;
            SomaApiContext ctx = this.context; 
            Logger logger = this.logger;
            ErrorMapper mp= this.mapper;
            Task.Listener lc =   this.listener;
            return HttpTask.e(action,rq,ctx,logger,mp,lc,networkTask);
        }
        else{
            NetworkActions action = this.actions;
            String res = (String) this.payload;
            
            SomaApiContext ctx = this.context; 
            Logger logger = this.logger;
            ErrorMapper mp= this.mapper;
            Task.Listener lc =   this.listener;
            NetworkTask task = (NetworkTask) obj;
            // A fresh request and step are created on every apply, so repeated calls share no step
            // state. The same task object goes both to createRunnable and to the result handler.
            BeaconNetworkRequest req = new BeaconNetworkRequest(res);
            DefaultTaskStep step = new DefaultTaskStep();
            return NetworkTask.createRunnable(task,action,req,ctx,step,
                    NetworkTask.standardResultHandler(logger,mp,task,lc));
        }
    }
}
