// Stand-in for the Smaato SDK: com.smaato.sdk.core.kpi.DiKpiDBHelper.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.kpi;

public class DiKpiDBHelper {
    public DiKpiDBHelper(Object... args) {}
    public static <R> R b(android.content.Context a0, com.smaato.sdk.core.di.DiRegistry a1) { return null; }
}
