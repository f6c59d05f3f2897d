// Stand-in for the Smaato SDK: com.smaato.sdk.core.repository.DiAdRepository.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.repository;

public class DiAdRepository {
    public DiAdRepository(Object... args) {}
    public static <R> R a(com.smaato.sdk.core.di.DiRegistry a0) { return null; }
}
