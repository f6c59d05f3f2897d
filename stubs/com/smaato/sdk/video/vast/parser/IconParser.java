// Stand-in for the Smaato SDK: the class com.smaato.sdk.video.vast.parser.IconParser, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.video.vast.parser;

public class IconParser {
    public IconParser(Object... args) {}
    public static <R> R e(java.lang.Exception a0, java.util.List a1) { return null; }
    public static <R> R f(java.lang.Exception a0, java.util.List a1) { return null; }
}
