/*
 * Lets one Function type serve two calls by capturing two objects and a kind. Kind 0 passes the
 * HttpsOnlyPolicy, the String and the incoming NetworkSecurityPolicy to HttpsOnlyPolicy.c. Any
 * other kind passes the NetworkActions, the SomaApiContext and the incoming String to
 * NetworkActions.h.
 */
package app.network;

import android.security.NetworkSecurityPolicy;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.network.execution.HttpsOnlyPolicy;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.util.fi.Function;

public final class PolicyFunction implements Function {

    public PolicyFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final int kind;

    /**
     * The runtime types of these fields must match the kind, because apply casts them without
     * checking and a mismatch raises ClassCastException.
     */
    public final Object first;
    public final Object second;

    @Override
    public Object apply(Object obj) {
        if(kind == 0){
            final HttpsOnlyPolicy policy = (HttpsOnlyPolicy) this.first;
            Object result = HttpsOnlyPolicy.c(policy,(String) second, (NetworkSecurityPolicy) obj);
            return result;
        }else{
            final NetworkActions action = (NetworkActions) this.first;
            SomaApiContext ctx = (SomaApiContext) second;
            String res = (String) obj;
            return NetworkActions.h(action,ctx,res);
        }
    }
}
