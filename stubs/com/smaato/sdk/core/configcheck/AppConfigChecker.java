// Stand-in for the Smaato SDK: com.smaato.sdk.core.configcheck.AppConfigChecker.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.configcheck;

public class AppConfigChecker {
    public AppConfigChecker(Object... args) {}
}
