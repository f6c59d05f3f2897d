// Stand-in for the Smaato SDK: com.smaato.sdk.video.network.VastParsingConsumerFactory.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.network;

public class VastParsingConsumerFactory {
    public VastParsingConsumerFactory(Object... args) {}
    public <R> R newVastResponseConsumer(com.smaato.sdk.core.network.execution.NetworkTask a0, com.smaato.sdk.core.Task.Listener a1) { return null; }
}
