/*
 * Passes each accepted value to one of two static helpers by kind. Kind 0 casts it to a
 * TaskStepResult and calls NetworkTask.c with the captured listener, task, mapper and logger. Any
 * other kind casts it to a String and calls IconClicksParser.a with the captured parser, builder
 * and two lists.
 */
package app.network;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.execution.ErrorMapper;
import com.smaato.sdk.core.network.execution.NetworkTask;
import com.smaato.sdk.core.network.execution.TaskStepResult;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.parser.IconClicksParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.List;

public final class ResultConsumer implements Consumer {

    /**
     * Unlike its sibling helpers, this constructor takes kind last. The four objects must be given
     * in the order the chosen branch casts them, or accept fails with ClassCastException.
     */
    public ResultConsumer(Object first, Object second, Object third, Object fourth, int kind){
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public void accept(Object obj) {
        if (this.kind == 0) {
            Task.Listener listener = (Task.Listener) this.first;
            Task task = (Task) this.second;
            ErrorMapper mapper = (ErrorMapper) this.third;
            Logger logger = (Logger) this.fourth;
            TaskStepResult result = (TaskStepResult) obj;
            NetworkTask.c(listener, task, mapper, logger, result);
        } else{
            IconClicksParser.a((RegistryXmlParser) this.first, (IconClicks.Builder) this.second,
                    (List) this.third, (List) this.fourth, (String) obj);
        }
    }
}
