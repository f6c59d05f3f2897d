// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.util.HeaderUtils, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.util;

public class HeaderUtils {
    public HeaderUtils(Object... args) {}
}
