// Stand-in for the Smaato SDK: com.smaato.sdk.richmedia.framework.RichMediaModuleInterface.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.richmedia.framework;

public class RichMediaModuleInterface {
    public RichMediaModuleInterface(Object... args) {}
    public static <R> R a(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R d(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R e(com.smaato.sdk.core.di.DiRegistry a0) { return null; }
    public static <R> R j(com.smaato.sdk.core.di.DiRegistry a0) { return null; }
    public static <R> R k(com.smaato.sdk.richmedia.framework.RichMediaModuleInterface a0, com.smaato.sdk.core.di.DiRegistry a1) { return null; }
    public static <R> R q(com.smaato.sdk.richmedia.framework.RichMediaModuleInterface a0, com.smaato.sdk.core.di.DiRegistry a1) { return null; }
    public static <R> R t(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
}
