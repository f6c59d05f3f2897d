package app;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import util.RemoteRepository;

import com.google.android.material.navigation.NavigationBarView;

/**
 * This class has no kind, so invoke always reports the first rendered frame. target must be a
 * NavController when the class is used for item selection.
 */
public final class NavigationCallback implements NavigationBarView.OnItemSelectedListener, RemoteRepository.Event {
	public final java.lang.Object target;
	public final boolean flag;

	public NavigationCallback(java.lang.Object target, boolean flag) {
		this.target = target;
		this.flag = flag;
	}

	@Override
	public final void invoke(java.lang.Object arg) {
		((analytics.AnalyticsListener) arg).onRenderedFirstFrame();
	}

	@Override
	public final boolean onNavigationItemSelected(MenuItem item) {
		// flag is passed to NavigationUI unchanged.
		return NavigationUI.c(((NavController) this.target), this.flag, item);
	}
}
