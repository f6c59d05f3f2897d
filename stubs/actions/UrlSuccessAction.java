// Stand-in for an ad SDK (an obfuscated or relocated name): actions.UrlSuccessAction.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package actions;

public class UrlSuccessAction {
    public UrlSuccessAction(Object... args) {}
}
