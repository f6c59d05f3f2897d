// Stand-in for an ad SDK (an obfuscated or relocated name): the class actions.UrlErrorAction, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package actions;

public class UrlErrorAction {
    public UrlErrorAction(Object... args) {}
}
