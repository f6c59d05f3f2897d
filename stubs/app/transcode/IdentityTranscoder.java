// Stand-in for an ad SDK (an obfuscated or relocated name): the class app.transcode.IdentityTranscoder, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package app.transcode;

public class IdentityTranscoder {
    public IdentityTranscoder(Object... args) {}
}
