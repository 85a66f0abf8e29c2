/*
 * A nav item whose view is an inflated divider layout with no click listener; isDivider returning
 * true makes NavItem.applyState leave it unstyled.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class DividerNavItem extends NavItem {

	@Override
	public boolean isDivider() {

		return true;
	}

	@Override
	public View getView(NavDrawerController drawerController, Activity activity, ViewGroup container, boolean selected) {

		return activity.getLayoutInflater().inflate(LayoutRes.navdrawer_divider, container, false);
	}
}
