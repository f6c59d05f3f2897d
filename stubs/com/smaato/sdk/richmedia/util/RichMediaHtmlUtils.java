// Stand-in for the Smaato SDK: the class com.smaato.sdk.richmedia.util.RichMediaHtmlUtils, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.richmedia.util;

public class RichMediaHtmlUtils {
    public RichMediaHtmlUtils(Object... args) {}
    public static <R> R a(java.lang.StringBuilder a0, java.lang.String a1) { return null; }
    public static <R> R c(java.lang.StringBuilder a0, java.lang.Boolean a1) { return null; }
}
