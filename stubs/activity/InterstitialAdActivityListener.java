// Stand-in for an ad SDK (an obfuscated or relocated name): the class activity.InterstitialAdActivityListener, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package activity;

public class InterstitialAdActivityListener {
    public InterstitialAdActivityListener(Object... args) {}
}
