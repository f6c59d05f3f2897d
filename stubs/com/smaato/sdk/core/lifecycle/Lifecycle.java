// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.lifecycle.Lifecycle, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.lifecycle;

public class Lifecycle {
    public Lifecycle(Object... args) {}
    public static class Observer {
        public Observer(Object... args) {}
    }
}
