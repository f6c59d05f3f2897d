// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.csm.CsmAdObject, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.csm;

public class CsmAdObject {
    public CsmAdObject(Object... args) {}
}
