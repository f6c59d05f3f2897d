// Stand-in for the Unity Ads SDK: the class com.unity3d.services.ads.gmascar.handlers.SignalsHandler, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.unity3d.services.ads.gmascar.handlers;

public class SignalsHandler {
    public SignalsHandler(Object... args) {}
}
