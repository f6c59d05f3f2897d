// Stand-in for the Smaato SDK: com.smaato.sdk.core.api.ApiAdRequest.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.api;

public class ApiAdRequest {
    public ApiAdRequest(Object... args) {}
    public static class Builder {
        public Builder(Object... args) {}
    }
}
