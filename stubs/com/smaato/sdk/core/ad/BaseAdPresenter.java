// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.ad.BaseAdPresenter, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.ad;

public class BaseAdPresenter {
    public BaseAdPresenter(Object... args) {}
}
