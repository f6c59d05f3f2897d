// Stand-in for an ad SDK (an obfuscated or relocated name): app.tracking.ImpressionConsumer.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package app.tracking;

public class ImpressionConsumer {
    public ImpressionConsumer(Object... args) {}
}
