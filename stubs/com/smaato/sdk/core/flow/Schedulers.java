// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.flow.Schedulers, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.flow;

public class Schedulers {
    public Schedulers(Object... args) {}
}
