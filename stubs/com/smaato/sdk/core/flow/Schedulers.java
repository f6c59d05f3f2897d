// Stand-in for the Smaato SDK: com.smaato.sdk.core.flow.Schedulers.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.flow;

public class Schedulers {
    public Schedulers(Object... args) {}
}
