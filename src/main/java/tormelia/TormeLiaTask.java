/*
 * Defines a network task, run on the given executor, whose result is a response body with its
 * content encoding. The constructor wraps its dependencies in a ResponseTaskFunction for the
 * superclass, and readStream is the helper ResponseReader uses to drain a successful response into
 * a byte array.
 */
package tormelia;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.network.NetworkHttpRequest;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.network.execution.NetworkTask;
import com.smaato.sdk.video.network.VastParsingConsumerFactory;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;

public final class TormeLiaTask extends NetworkTask<BodyEncodingPair> {
    public TormeLiaTask(@NonNull NetworkActions actions, @NonNull NetworkHttpRequest networkRequest, @NonNull VastParsingConsumerFactory vastFactory, @NonNull ExecutorService executorService, @NonNull SomaApiContext somaApiContext, @NonNull Task.Listener listener) {
        super(executorService, new ResponseTaskFunction(actions, networkRequest, somaApiContext, vastFactory, listener));
    }

    public static byte[] readStream(@NonNull InputStream inputStream) throws IOException {
        // Closing the buffered wrapper also closes the caller's stream; closing it again later has
        // no effect.
        try (
                InputStream buffered = new BufferedInputStream(inputStream);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream()
        ) {
            int r;
            // Only r bytes are written because the last chunk is usually partial, for example
            // 4096, 4096 and 1808 for a 10000-byte body, before read returns -1 at end of stream.
            byte[] buf = new byte[4096];
            while ((r = buffered.read(buf)) != -1) {
                outputStream.write(buf, 0, r);
            }
            return outputStream.toByteArray();
        }
    }
}
