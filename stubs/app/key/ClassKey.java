// Stand-in for an ad SDK (an obfuscated or relocated name): app.key.ClassKey.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package app.key;

public class ClassKey {
    public ClassKey(Object... args) {}
}
