// Stand-in for an ad SDK (an obfuscated or relocated name): the class app.tracking.ImpressionConsumer, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package app.tracking;

public class ImpressionConsumer {
    public ImpressionConsumer(Object... args) {}
}
