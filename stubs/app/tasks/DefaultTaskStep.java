// Stand-in for an ad SDK (an obfuscated or relocated name): the class app.tasks.DefaultTaskStep, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package app.tasks;

public class DefaultTaskStep {
    public DefaultTaskStep(Object... args) {}
}
