// Stand-in for the Smaato SDK: com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.csm;

public class CsmAdPresenterBuilderImpl {
    public CsmAdPresenterBuilderImpl(Object... args) {}
    public static <R> R a(java.lang.String a0, java.util.Map a1) { return null; }
    public static <R> R b(com.smaato.sdk.core.csm.CsmAdObject a0, com.smaato.sdk.core.csm.CsmAdPresenterBuilder.PassbackUrlRequestListener a1) { return null; }
}
