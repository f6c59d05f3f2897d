// Stand-in for an ad SDK (an obfuscated or relocated name): app.tasks.DefaultTaskStep.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package app.tasks;

public class DefaultTaskStep {
    public DefaultTaskStep(Object... args) {}
}
