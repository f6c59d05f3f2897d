// Stand-in for the Smaato SDK: com.smaato.sdk.core.network.execution.ErrorMapper.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.network.execution;

public class ErrorMapper {
    public ErrorMapper(Object... args) {}
    public static class STANDARD {
        public STANDARD(Object... args) {}
        public static <R> R map(java.lang.Exception a0) { return null; }
    }
}
