// Stand-in for the Smaato SDK: com.smaato.sdk.core.csm.CsmAdPresenterBuilder.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.csm;

public class CsmAdPresenterBuilder {
    public CsmAdPresenterBuilder(Object... args) {}
    public static class PassbackUrlRequestListener {
        public PassbackUrlRequestListener(Object... args) {}
    }
}
