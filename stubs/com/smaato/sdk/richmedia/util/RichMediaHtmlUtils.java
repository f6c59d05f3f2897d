// Stand-in for the Smaato SDK: com.smaato.sdk.richmedia.util.RichMediaHtmlUtils.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.richmedia.util;

public class RichMediaHtmlUtils {
    public RichMediaHtmlUtils(Object... args) {}
    public static <R> R a(java.lang.StringBuilder a0, java.lang.String a1) { return null; }
    public static <R> R c(java.lang.StringBuilder a0, java.lang.Boolean a1) { return null; }
}
