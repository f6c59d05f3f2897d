// Stand-in for the Smaato SDK: the class com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.richmedia.mraid.presenter;

public class MraidPresenterImpl$a {
    public com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl this$0;
    public MraidPresenterImpl$a(Object... args) {}
}
