// Stand-in for an ad SDK (an obfuscated or relocated name): actions.UrlErrorAction.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package actions;

public class UrlErrorAction {
    public UrlErrorAction(Object... args) {}
}
