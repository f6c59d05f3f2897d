// Stand-in for the Smaato SDK: com.smaato.sdk.core.network.trackers.BeaconNetworkRequest.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.network.trackers;

public class BeaconNetworkRequest {
    public BeaconNetworkRequest(Object... args) {}
}
