// Stand-in for the Smaato SDK: com.smaato.sdk.core.rawresourceloader.DiRawResourceLoader.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.rawresourceloader;

public class DiRawResourceLoader {
    public DiRawResourceLoader(Object... args) {}
    public static <R> R b(com.smaato.sdk.core.di.DiRegistry a0) { return null; }
}
