// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.parser.VastBeaconParser.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.parser;

public class VastBeaconParser {
    public VastBeaconParser(Object... args) {}
    public static <R> R a(com.smaato.sdk.video.vast.parser.VastBeaconParser a0, java.util.List a1, java.lang.Exception a2) { return null; }
}
