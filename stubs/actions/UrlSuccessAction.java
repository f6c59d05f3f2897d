// Stand-in for an ad SDK (an obfuscated or relocated name): the class actions.UrlSuccessAction, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package actions;

public class UrlSuccessAction {
    public UrlSuccessAction(Object... args) {}
}
