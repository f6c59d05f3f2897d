// Stand-in for an ad SDK (an obfuscated or relocated name): the class app.dispatch.BoundArgsConsumer, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package app.dispatch;

public class BoundArgsConsumer {
    public BoundArgsConsumer(Object... args) {}
}
