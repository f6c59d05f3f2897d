// Stand-in for the Smaato SDK: com.smaato.sdk.core.util.OneTimeAction.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.util;

public class OneTimeAction {
    public OneTimeAction(Object... args) {}
    public static class Listener {
        public Listener(Object... args) {}
        public <R> R doAction() { return null; }
    }
}
