// Stand-in for the Smaato SDK: com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.richmedia.mraid.presenter;

public class MraidPresenterImpl$a {
    public com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl this$0;
    public MraidPresenterImpl$a(Object... args) {}
}
