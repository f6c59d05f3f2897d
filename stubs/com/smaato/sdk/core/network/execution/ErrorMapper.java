// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.network.execution.ErrorMapper, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.network.execution;

public class ErrorMapper {
    public ErrorMapper(Object... args) {}
    public static class STANDARD {
        public STANDARD(Object... args) {}
        public static <R> R map(java.lang.Exception a0) { return null; }
    }
}
