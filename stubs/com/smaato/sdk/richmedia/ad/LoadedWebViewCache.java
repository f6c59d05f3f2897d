// Stand-in for the Smaato SDK: com.smaato.sdk.richmedia.ad.LoadedWebViewCache.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.richmedia.ad;

public class LoadedWebViewCache {
}
