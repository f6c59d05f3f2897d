// Stand-in for the Unity Ads SDK: com.unity3d.services.ads.gmascar.handlers.SignalsHandler.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.unity3d.services.ads.gmascar.handlers;

public class SignalsHandler {
    public SignalsHandler(Object... args) {}
}
