// Stand-in for an ad SDK (an obfuscated or relocated name): the class app.player.TouchPositionConsumer, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package app.player;

public class TouchPositionConsumer {
    public TouchPositionConsumer(Object... args) {}
}
