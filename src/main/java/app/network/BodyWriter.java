/*
 * Adapts a fixed request body to an IoFunction: each apply casts its argument to HttpURLConnection
 * and passes it with the body to NetworkActions.i, returning that call's result.
 */
package app.network;

import com.smaato.sdk.core.network.execution.IoFunction;
import com.smaato.sdk.core.network.execution.NetworkActions;

import java.net.HttpURLConnection;

public final class BodyWriter implements IoFunction {
    public final byte[] body;

    public BodyWriter(byte[] body) {
        this.body = body;
    }

    @Override
    public Object apply(Object obj) {
        byte[] body = this.body;
        return NetworkActions.i((HttpURLConnection) obj, body);
    }
}
