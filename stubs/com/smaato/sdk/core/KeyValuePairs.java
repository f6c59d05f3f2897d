// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.KeyValuePairs, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core;

public class KeyValuePairs {
    public KeyValuePairs(Object... args) {}
}
