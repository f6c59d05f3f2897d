// Stand-in for an ad SDK (an obfuscated or relocated name): activity.InterstitialAdActivityListener.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package activity;

public class InterstitialAdActivityListener {
    public InterstitialAdActivityListener(Object... args) {}
}
