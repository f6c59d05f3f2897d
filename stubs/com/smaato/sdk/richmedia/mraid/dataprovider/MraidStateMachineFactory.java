// Stand-in for the Smaato SDK: the class com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidStateMachineFactory {
    public MraidStateMachineFactory(Object... args) {}
    public static class State {
        public State(Object... args) {}
    }
}
