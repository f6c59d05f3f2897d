// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.ad.AdObject, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.ad;

public class AdObject {
    public AdObject(Object... args) {}
    public <R> R getSomaApiContext() { return null; }
}
