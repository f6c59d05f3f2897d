// Stand-in for an ad SDK (an obfuscated or relocated name): app.transcode.IdentityTranscoder.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package app.transcode;

public class IdentityTranscoder {
    public IdentityTranscoder(Object... args) {}
}
