// Stand-in for the Smaato SDK: com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidAudioVolumeLevel {
    public MraidAudioVolumeLevel(Object... args) {}
}
