// Stand-in for an ad SDK (an obfuscated or relocated name): app.dispatch.DispatchConsumer.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package app.dispatch;

public class DispatchConsumer {
    public DispatchConsumer(Object... args) {}
}
