// Stand-in for the Smaato SDK: com.smaato.sdk.video.framework.VideoModuleInterface.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.framework;

/**
 * Constructor arguments are ignored, and every static method returns null for any registry or
 * constructor passed in, so nothing is registered or built here.
 */
public class VideoModuleInterface {
    public VideoModuleInterface(Object... args) {}
    public static <R> R A(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R C(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R D(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R E(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R I(com.smaato.sdk.core.di.DiRegistry a0) { return null; }
    public static <R> R V(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R X(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R e(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R k(com.smaato.sdk.video.framework.VideoModuleInterface a0, com.smaato.sdk.core.di.DiRegistry a1) { return null; }
    public static <R> R l(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R p(com.smaato.sdk.core.di.DiConstructor a0) { return null; }
    public static <R> R q(com.smaato.sdk.core.di.DiRegistry a0) { return null; }
}
