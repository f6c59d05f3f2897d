// Stand-in for the Smaato SDK: com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidStateMachineFactory {
    public MraidStateMachineFactory(Object... args) {}
    public static class State {
        public State(Object... args) {}
    }
}
