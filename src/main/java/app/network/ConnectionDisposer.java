/*
 * Reads the connection the shared reference currently holds and passes it, with a
 * CallbackDispatchConsumer of kind 8, to Objects.onNotNull.
 */
package app.network;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;

import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicReference;

import ads.callbacks.CallbackDispatchConsumer;

public final class ConnectionDisposer {

    public static void disconnect(@NonNull AtomicReference<HttpURLConnection> reference) {
        Objects.onNotNull(reference.get(), new CallbackDispatchConsumer(8));
    }
}
