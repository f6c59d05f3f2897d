// Stand-in for an ad SDK (an obfuscated or relocated name): ads.callbacks.BrowserUrlConsumer.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package ads.callbacks;

public class BrowserUrlConsumer {
    public BrowserUrlConsumer(Object... args) {}
}
