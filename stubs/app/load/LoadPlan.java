// Stand-in for an ad SDK (an obfuscated or relocated name): the class app.load.LoadPlan, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package app.load;

public class LoadPlan<T1, T2, T3> {
    public LoadPlan(Object... args) {}
}
