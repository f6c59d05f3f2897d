// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.ad.AdPresenter, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.ad;

public class AdPresenter {
    public AdPresenter(Object... args) {}
    public <R> R release() { return null; }
}
