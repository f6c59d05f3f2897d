// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.parser.MediaFileParser.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.parser;

public class MediaFileParser {
    public MediaFileParser(Object... args) {}
    public static <R> R b(com.smaato.sdk.video.vast.parser.ParseError a0) { return null; }
}
