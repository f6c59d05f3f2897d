// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.network.trackers.BeaconNetworkRequest, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.network.trackers;

public class BeaconNetworkRequest {
    public BeaconNetworkRequest(Object... args) {}
}
