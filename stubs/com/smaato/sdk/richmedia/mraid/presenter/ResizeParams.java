// Stand-in for the Smaato SDK: com.smaato.sdk.richmedia.mraid.presenter.ResizeParams.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.richmedia.mraid.presenter;

public class ResizeParams {
    public ResizeParams(Object... args) {}
}
