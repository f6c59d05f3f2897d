// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.util.Whatever, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.util;

public class Whatever {
    public static java.lang.Object INSTANCE;
    public Whatever(Object... args) {}
}
