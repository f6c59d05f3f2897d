// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.parser.IconClicksParser.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.parser;

public class IconClicksParser {
    public IconClicksParser(Object... args) {}
    public static <R> R a(com.smaato.sdk.video.vast.parser.RegistryXmlParser a0, com.smaato.sdk.video.vast.model.IconClicks.Builder a1, java.util.List a2, java.util.List a3, java.lang.String a4) { return null; }
    public static <R> R d(java.lang.Exception a0, java.util.List a1) { return null; }
}
