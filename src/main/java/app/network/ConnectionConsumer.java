/*
 * Routes one callback value by kind: 0 casts it to an Exception and passes it with the reference
 * to NetworkActions.e, 1 stores it as an HttpURLConnection in the reference, and any other kind
 * passes it as a String to SmaatoSdkInAppBidding.a.
 */
package app.network;

import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.iahb.SmaatoSdkInAppBidding;

import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicReference;

public final class ConnectionConsumer implements Consumer {
    public ConnectionConsumer(AtomicReference reference, int i) {
        this.kind = i;
        this.reference = reference;
    }

    public final int kind;
    public final AtomicReference reference;
    @Override
    public void accept(Object obj) {
        if (kind == 0) {
            final Exception exc = (Exception) obj;
            NetworkActions.e(reference, exc);
        } else if (kind == 1){
            final HttpURLConnection con =  (HttpURLConnection) obj;
            // Storing the connection here makes it visible to any other holder of the same
            // AtomicReference, such as ConnectionDisposer.disconnect.
            reference.set(con);
        }else{
            final String res = (String) obj;
            SmaatoSdkInAppBidding.a(reference,res);
        }
        
    }
}
