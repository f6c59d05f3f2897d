// Stand-in for the Smaato SDK: the class com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidLocationProperties {
    public MraidLocationProperties(Object... args) {}
}
