// Stand-in for an ad SDK's clickable player control, under the relocated name controls.ClickableControl
// that app.listeners.FragmentClickListener calls. Only that member; it does nothing an SDK would do.
package controls;

public class ClickableControl {
    public static void onControlClick(ClickableControl control, android.view.View view) {}
}
