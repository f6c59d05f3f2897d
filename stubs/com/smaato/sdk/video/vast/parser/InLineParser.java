// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.parser.InLineParser.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.parser;

public class InLineParser {
    public InLineParser(Object... args) {}
    public static <R> R n(java.lang.Exception a0, java.util.List a1) { return null; }
}
