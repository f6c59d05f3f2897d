/*
 * Adapts two callbacks. A menu selection in a navigation bar goes to
 * NavigationUI.onNavDestinationSelected on the stored NavController, with flag as the third
 * argument. invoke ignores both fields and tells the player listener it receives that the first
 * frame was rendered.
 */
package app;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

import com.google.android.material.navigation.NavigationBarView;

public final class NavigationCallback implements NavigationBarView.OnItemSelectedListener, ListenerSet.Event {
	public final java.lang.Object target;
	public final boolean flag;

	public NavigationCallback(java.lang.Object target, boolean flag) {
		this.target = target;
		this.flag = flag;
	}

	@Override
	public final void invoke(java.lang.Object arg) {
		((Player.Listener) arg).onRenderedFirstFrame();
	}

	@Override
	public final boolean onNavigationItemSelected(MenuItem item) {
		return NavigationUI.onNavDestinationSelected(item, ((NavController) this.target), this.flag);
	}
}
