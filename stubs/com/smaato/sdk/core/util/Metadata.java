// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.util.Metadata, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.util;

public class Metadata {
    public Metadata(Object... args) {}
}
