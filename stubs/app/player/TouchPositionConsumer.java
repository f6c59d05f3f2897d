// Stand-in for an ad SDK (an obfuscated or relocated name): app.player.TouchPositionConsumer.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package app.player;

public class TouchPositionConsumer {
    public TouchPositionConsumer(Object... args) {}
}
