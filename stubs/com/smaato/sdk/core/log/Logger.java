// Stand-in for the Smaato SDK: com.smaato.sdk.core.log.Logger.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.log;

public class Logger {
    public Logger(Object... args) {}
    public void debug(Object domain, String message, Object... args) {}
    public void error(Object domain, String message, Object... args) {}
}
