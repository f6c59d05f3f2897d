// Stand-in for an ad SDK (an obfuscated or relocated name): the class app.key.ClassKey, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package app.key;

public class ClassKey {
    public ClassKey(Object... args) {}
}
