/*
 * Converts exceptions from the network layer in three ways: one method returns its argument
 * unchanged, one wraps it in a NetworkLayerException together with its ErrorMapper.STANDARD
 * mapping, and one classifies it into a NetworkClient.Error by rethrowing and catching it.
 */
package app.network;

import com.smaato.sdk.core.network.NetworkClient;
import com.smaato.sdk.core.network.exception.HttpsOnlyPolicyViolationException;
import com.smaato.sdk.core.network.exception.HttpsOnlyPolicyViolationOnRedirectException;
import com.smaato.sdk.core.network.exception.NetworkNotAvailableException;
import com.smaato.sdk.core.network.exception.TaskCancelledException;
import com.smaato.sdk.core.network.exception.TooManyRedirectsException;
import com.smaato.sdk.core.network.execution.ErrorMapper;
import com.smaato.sdk.core.network.execution.NetworkLayerException;

import java.io.IOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class NetworkErrors<Error> {

    public static Exception asException(Exception exception) {
        return exception;
    }

    public static NetworkLayerException wrap(Exception exception){
        return new NetworkLayerException(ErrorMapper.STANDARD.map(exception), exception);
    }

    public static NetworkClient.Error toNetworkError(Exception e) {
        try{
            // Rethrowing lets the catch clauses act as a type switch, and the first clause that
            // matches in written order wins. A SocketTimeoutException gives TIMEOUT, while a plain
            // IOException gives IO_ERROR. Anything unmatched, such as an IllegalStateException,
            // gives GENERIC. A null argument makes the throw raise a NullPointerException, which
            // also ends as GENERIC.
            throw e;
        }
        catch(TaskCancelledException ignored){return NetworkClient.Error.CANCELLED;}
        catch(ProtocolException ignored){return NetworkClient.Error.IO_ERROR;}
        catch(UnknownHostException ignored){return NetworkClient.Error.IO_ERROR;}
        catch(SocketException ignored){return NetworkClient.Error.IO_ERROR;}
        catch(NetworkNotAvailableException ignored){return NetworkClient.Error.NO_NETWORK_CONNECTION;}
        catch(SocketTimeoutException ignored){return NetworkClient.Error.TIMEOUT;}
        catch(IOException ignored){return NetworkClient.Error.IO_ERROR;}
        catch(HttpsOnlyPolicyViolationException|HttpsOnlyPolicyViolationOnRedirectException ignored){return NetworkClient.Error.GENERIC;}
        catch(TooManyRedirectsException ignored){return NetworkClient.Error.IO_TOO_MANY_REDIRECTS;}
        catch(Exception ignored){return NetworkClient.Error.GENERIC;}
    }
}
