// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.repository.DiAdRepository, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.repository;

public class DiAdRepository {
    public DiAdRepository(Object... args) {}
    public static <R> R a(com.smaato.sdk.core.di.DiRegistry a0) { return null; }
}
