// Stand-in for an ad SDK (an obfuscated or relocated name): app.load.LoadPlan.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package app.load;

public class LoadPlan<T1, T2, T3> {
    public LoadPlan(Object... args) {}
}
