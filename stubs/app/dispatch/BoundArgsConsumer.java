// Stand-in for an ad SDK (an obfuscated or relocated name): app.dispatch.BoundArgsConsumer.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package app.dispatch;

public class BoundArgsConsumer {
    public BoundArgsConsumer(Object... args) {}
}
