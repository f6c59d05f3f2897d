// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.ad.AdInteractor, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.ad;

public class AdInteractor {
    public AdInteractor(Object... args) {}
}
