// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.util.OneTimeAction, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.util;

public class OneTimeAction {
    public OneTimeAction(Object... args) {}
    public static class Listener {
        public Listener(Object... args) {}
        public <R> R doAction() { return null; }
    }
}
