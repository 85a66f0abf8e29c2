/*
 * Base activity that connects a toolbar and a navigation drawer controller to the game helper
 * activity, and passes colour and menu events on to that controller. The constructor builds the
 * controller with this activity filling all three of its listener and source roles. onPostCreate
 * installs the toolbar before calling setup. The options menu inflates an item whose title is
 * swapped when the ad provider reports the user as ad-free. The home button either opens the
 * drawer or performs up navigation, depending on whether the controller shows a back arrow.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public abstract class BaseGameActivity extends GameHelperActivity implements ColorListener,
		NavItemSource, NavItemSelectListener {
	public final NavDrawerController navigationHelper;

	public BaseGameActivity() {
		super(5);
		navigationHelper = new NavDrawerController(this, this, this);
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		// The layout may lack a toolbar; only when one is found does it become the action bar.
		Toolbar toolbar = (Toolbar) findViewById(ViewIds2.toolbar_actionbar);

		if (toolbar != null) {
			setSupportActionBar(toolbar);
		}
		// Setup runs after super.onPostCreate and after the toolbar is installed, so the layout
		// views already exist.
		navigationHelper.setup();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu paramMenu) {
		MenuInflater localMenuInflater = getMenuInflater();
		localMenuInflater.inflate(2131886080, paramMenu);

		MenuItem localMenuItem = paramMenu.findItem(2131558583);

		// A menu without the item is left alone; with it, the title changes only while the ad
		// provider reports ad-free for this activity.
		if ((localMenuItem != null)
				&& (AdProviderRegistry.getProvider().isAdFree(this))) {
			localMenuItem.setTitle(2131755172);
		}
		return super.onCreateOptionsMenu(paramMenu);
	}

	@Override
	public final void onStatusColor(int color) {
		navigationHelper.setStatusBarColor(color);
	}

	@Override
	public final void onColorChange(int fromColor, int toColor) {
		navigationHelper.animateStatusBarColor(fromColor, toColor);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean drawerOpened;
		NavDrawerController navDrawer = navigationHelper;

		boolean isDrawerAvailable;
		// The drawer counts as available only when the controller found a drawer layout; without
		// one, home never opens a drawer.
		if (navDrawer.drawerLayout != null) {
			isDrawerAvailable = true;
		} else {
			isDrawerAvailable = false;
		}

        // Home opens the drawer only while the indicator is not the back arrow; that case is
        // reported as handled.
        if (isDrawerAvailable && navDrawer.isBackArrow() == false
                && item.getItemId() == android.R.id.home) {
            navDrawer.openDrawer();
            drawerOpened = true;
        } else {
            drawerOpened = false;
        }

        boolean handled;
        if (drawerOpened == false) {
            handled = true;

            // With the back arrow showing, home does up navigation: if the parent belongs to
            // another task, a new back stack is built, otherwise this task navigates up. Both
            // report the item as handled, and any other item falls to the superclass.
            if (this.navigationHelper.isBackArrow() && item.getItemId() == android.R.id.home) {
                Intent upIntent = NavUtils.getParentActivityIntent(this);
                if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
                    TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities();
                }
                else {
                    NavUtils.navigateUpTo(this, upIntent);
                }
            }
            else {
                handled = super.onOptionsItemSelected(item);
            }
        } else {
            handled = drawerOpened;
        }

        return handled;
    }

	@Override
	public void onStop() {
		NavDrawerController.doNothing();
		super.onStop();
	}

	/**
	 * Returns true here; BaseSignInActivity.onItemSelected checks this before every drawer
	 * selection and calls onSignInBlocked, then ignores the item, when a subclass returns false.
	 */
	public boolean isSignInAllowed() {
		return true;
	}

	public void onSignInBlocked() {
	}
}
