/*
 * Acts as an IoFunction in two modes chosen by kind. Kind 0 forwards the incoming String, with the
 * captured NetworkActions and AtomicReference, to NetworkActions.f. Any other kind reads an
 * HttpURLConnection's body through a stream preparation strategy and an inner IoFunction.
 */
package app.network;

import com.smaato.sdk.core.network.execution.IoFunction;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.network.execution.TaskStepResult;
import com.smaato.sdk.core.resourceloader.NetworkResourceStreamPreparationStrategy;
import com.smaato.sdk.core.util.Objects;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicReference;

public final class ResponseReader implements IoFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    public ResponseReader(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object obj) throws IOException {
        if(kind == 0){
            final NetworkActions action = (NetworkActions) this.first;
            AtomicReference reference = (AtomicReference) this.second;
            String res = (String) obj;
            final Object rs = NetworkActions.f(action,reference,res);
            return rs;
        }else{
            final NetworkResourceStreamPreparationStrategy strategy = (NetworkResourceStreamPreparationStrategy) this.first;
            final IoFunction inner= (IoFunction) this.second;
            HttpURLConnection con = (HttpURLConnection) obj;
            // Only status 200 counts as success; any other code, including 204 or a redirect,
            // returns an error TaskStepResult instead of throwing. getResponseCode itself may
            // still throw IOException out of apply.
            if (con.getResponseCode() == 200) {
                // The stream is closed as soon as inner.apply returns, so inner must finish
                // reading before it returns and cannot keep the stream for later.
                try (InputStream is = Objects.requireNonNull(strategy).prepare(con)) {
                    return Objects.requireNonNull(inner).apply(is);
                }
            } else {
                return TaskStepResult.error(new IOException());
            }
        }
    }
}
