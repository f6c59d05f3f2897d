// Stand-in for the Smaato SDK: com.smaato.sdk.core.log.LogDomain.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.log;

public class LogDomain {
    public static java.lang.Object AD;
    public static java.lang.Object BROWSER;
    public LogDomain(Object... args) {}
}
