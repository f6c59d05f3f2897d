// Stand-in for an ad SDK (an obfuscated or relocated name): app.load.DecodeStage.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package app.load;

public class DecodeStage {
    public DecodeStage(Object... args) {}
}
