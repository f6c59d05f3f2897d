// Stand-in for an ad SDK (an obfuscated or relocated name): the class ads.callbacks.BrowserUrlConsumer, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package ads.callbacks;

public class BrowserUrlConsumer {
    public BrowserUrlConsumer(Object... args) {}
}
