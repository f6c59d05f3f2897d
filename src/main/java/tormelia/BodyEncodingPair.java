/*
 * Pairs an HTTP response body with its optional content encoding in final fields; the body is
 * required, while a missing encoding is stored as null.
 */
package tormelia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.util.Objects;

public final class BodyEncodingPair {
    @NonNull
    public final byte[] responseBody;

    @Nullable
    public final String contentEncoding;

    public BodyEncodingPair(@NonNull byte[] responseBody, @Nullable String contentEncoding) {
        // Failing here means readers of responseBody never need a null check.
        Objects.requireNonNull(responseBody, "Parameter responseBody cannot be null for BodyEncodingPair::new");
        this.responseBody = responseBody;
        this.contentEncoding = contentEncoding;
    }
}
