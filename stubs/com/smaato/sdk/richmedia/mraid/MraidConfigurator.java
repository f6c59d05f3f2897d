// Stand-in for the Smaato SDK: the class com.smaato.sdk.richmedia.mraid.MraidConfigurator, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.richmedia.mraid;

public class MraidConfigurator {
    public MraidConfigurator(Object... args) {}
}
