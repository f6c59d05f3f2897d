// Stand-in for an ad SDK (an obfuscated or relocated name): the class app.ui.Dimensions, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package app.ui;

public class Dimensions {
    public Dimensions(Object... args) {}
    public static float dpToPx(android.content.Context a0, float a1) { return 0f; }
}
