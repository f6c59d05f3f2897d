// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.kpi.DiKpiDBHelper, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.kpi;

public class DiKpiDBHelper {
    public DiKpiDBHelper(Object... args) {}
    public static <R> R b(android.content.Context a0, com.smaato.sdk.core.di.DiRegistry a1) { return null; }
}
