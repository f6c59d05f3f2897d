/*
 * Turns an open HTTP connection into a task step result: a 200 response has its whole body read
 * and paired with the Content-Encoding header, while any other status becomes an error result
 * rather than a thrown exception.
 */
package tormelia;

import com.smaato.sdk.core.network.execution.IoFunction;
import com.smaato.sdk.core.network.execution.TaskStepResult;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class ResponseReader implements IoFunction<HttpURLConnection, TaskStepResult<BodyEncodingPair>> {

    @Override
    public TaskStepResult<BodyEncodingPair> apply(HttpURLConnection httpURLConnection) throws IOException {
        final TaskStepResult<BodyEncodingPair> result;
        if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
            // The stream is closed even if reading throws, and that IOException then propagates
            // out of apply.
            try (InputStream inputStream = httpURLConnection.getInputStream()) {
                result = TaskStepResult.success(new BodyEncodingPair(TormeLiaTask.readStream(inputStream), httpURLConnection.getContentEncoding()));
            }
        } else {
            result = TaskStepResult.error(new IOException());
        }
        return result;
    }
}
