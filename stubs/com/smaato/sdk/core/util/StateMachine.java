// Stand-in for the Smaato SDK: com.smaato.sdk.core.util.StateMachine.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.util;

public class StateMachine {
    public StateMachine(Object... args) {}
    public void onEvent(java.lang.Object a0) {}
    public static interface Listener {
        void onStateChanged(Object oldState, Object newState, com.smaato.sdk.core.util.Metadata metadata);
    }
}
