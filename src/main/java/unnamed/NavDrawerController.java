/*
 * Builds and drives a navigation drawer inside an AppCompatActivity. setup runs once the
 * activity's layout is in place: it finds the DrawerLayout, optionally swaps the content layout,
 * sets shadow, status bar colour and menu indicator, and then inflates one view per item from the
 * NavItemSource, opening the drawer only on the first launch. Item views report clicks back
 * through onItemClicked, which restyles the items, fades the content, closes the drawer and, 250
 * ms later, tells the NavItemSelectListener through SelectItemRunnable. Status bar colour goes to
 * the DrawerLayout when one exists, otherwise straight to the window on API 21 and up.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class NavDrawerController {

	/**
	 * Interpolates each ARGB channel separately; plain int interpolation of packed colours would
	 * pass through unrelated hues between, say, red and blue.
	 */
	public static final TypeEvaluator colorEvaluator = new ArgbEvaluator();
	AppCompatActivity activity;
	private NavItemSource itemSource;
	/**
	 * Maps each NavItem to the view populateItems built for it, so onItemClicked can restyle
	 * existing views without inflating them again.
	 */
	private Map itemViews;
	private List items;
	private ViewGroup itemsContainer;
	/**
	 * Created on the constructing thread; delays the selection callback on that thread's looper.
	 */
	private Handler handler;
	public DrawerLayout drawerLayout;
	/**
	 * The running colour animation, kept so that a new animation can cancel it first.
	 */
	protected ValueAnimator statusBarAnimator = null;
	protected boolean showingBackArrow = true;
	/**
	 * Default content layout; setup replaces the placeholder's children only when a different
	 * layout has been set.
	 */
	protected int contentLayout = LayoutRes.navdrawer_content;
	/**
	 * The view that is faded out when an ordinary item is clicked.
	 */
	protected int contentViewId = android.R.id.content;
	private NavItemSelectListener selectListener;

	public NavDrawerController(AppCompatActivity activityBase, NavItemSource itemSrc, NavItemSelectListener selectListener) {

		itemSource = itemSrc;
		activity = activityBase;
		items = new ArrayList();
		itemViews = new HashMap();
		handler = new Handler();
		this.selectListener = selectListener;
	}

	@SuppressWarnings("deprecation")
	public final void setStatusBarColor(int statusBarColor) {

		// With a drawer, the colour is painted as DrawerLayout's status bar background; without
		// one, it goes to the window, which only has this setter from API 21; below that with no
		// drawer, nothing changes.
		if (drawerLayout != null) {

			drawerLayout.setStatusBarBackgroundColor(statusBarColor);
			drawerLayout.invalidate();

		} else if (Build.VERSION.SDK_INT >= 21) {

			activity.getWindow().setStatusBarColor(statusBarColor);
		}
	}

	public final void animateStatusBarColor(int oldStatusBarColor, int newStatusBarColor) {

		// Cancelled first so two animators never write the colour at once.
		if (statusBarAnimator != null) {

			statusBarAnimator.cancel();
			statusBarAnimator = null;
		}

		if (drawerLayout != null) {

			// Drives DrawerLayout's statusBarBackgroundColor setter by property name over 200 ms,
			// with the ARGB evaluator and a listener that invalidates the layout on each frame.
			statusBarAnimator = ObjectAnimator.ofInt(drawerLayout, "statusBarBackgroundColor", new int[]{oldStatusBarColor, newStatusBarColor});
			statusBarAnimator.setDuration(200L);
			statusBarAnimator.setEvaluator(colorEvaluator);
			statusBarAnimator.addUpdateListener(new DrawerInvalidateListener(this));
		} else if (Build.VERSION.SDK_INT >= 21) {

			// ofArgb already interpolates colours, so no evaluator is set; the duration stays the
			// animator default.
			statusBarAnimator = ValueAnimator.ofArgb(oldStatusBarColor, newStatusBarColor);
			statusBarAnimator.addUpdateListener(new StatusBarColorListener(this));
		}

		// Below API 21 with no drawer, no animator was created, so nothing starts.
		if (statusBarAnimator != null) {

			statusBarAnimator.start();
		}
	}

	/**
	 * Without R.id.drawer_layout this returns before the status bar colour, the arrow and the items
	 * are set up.
	 */
	public final void setup() {

		// Looked up with findViewById, so the activity's content view must already be set before
		// setup is called.
		drawerLayout = (DrawerLayout) activity.findViewById(com.evvavan.ballmaze.R.id.drawer_layout);

		if (drawerLayout == null) {

			return;
		}

		if (contentLayout != LayoutRes.navdrawer_content) {

			LinearLayout placeHolder = (LinearLayout) drawerLayout.findViewById(ViewIds2.navdrawer_content_holder);

			if (placeHolder != null) {

				placeHolder.removeAllViews();
				LayoutInflater.from(placeHolder.getContext()).inflate(contentLayout, placeHolder, true);
			}
		}

		// apply the drawer shadow to the side(s) the start gravity resolves to
		Drawable drawable = drawerLayout.getResources().getDrawable(DrawableRes.drawer_shadow);
		drawerLayout.setDrawerShadow(drawable, GravityCompat.START);


		TypedValue typedValue = new TypedValue();
		// resolveRefs is true, so data holds the final colour even when the theme attribute points
		// at a colour resource.
		activity.getTheme().resolveAttribute(AppCompatAttrs.colorPrimaryDark, typedValue, true);
		setStatusBarColor(typedValue.data);
		// Starts with the menu indicator; home-as-up is always enabled so the indicator is
		// visible.
		setBackArrow(false);
		// Cleared first so that a repeated setup does not duplicate items.
		items.clear();
		items.addAll(itemSource.getItems());
		populateItems();

		// The flag defaults to true, so the drawer opens on the very first setup and the flag is
		// then stored as false; later setups leave it closed.
		if (getPreferences().getBoolean("openDrawer", true)) {

			openDrawer();
			getPreferences().edit().putBoolean("openDrawer", false).apply();
		}
	}

	private SharedPreferences getPreferences() {
		// Mode 0 is MODE_PRIVATE.
		return activity.getSharedPreferences("drawer", 0);
	}

	public static void doNothing() {
	}

	public final void openDrawer() {

		if (drawerLayout != null) {

			drawerLayout.openDrawer(GravityCompat.START);
		}
	}

	public final void closeDrawer() {

		if (drawerLayout != null) {

			// closeDrawers closes every drawer, not only the start one.
			drawerLayout.closeDrawers();
		}
	}

	public final void setBackArrow(boolean backArrow) {

		showingBackArrow = backArrow;

		activity.getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		activity.getDelegate().getSupportActionBar().setHomeAsUpIndicator(backArrow ? DrawableRes.ic_back : DrawableRes.ic_menu);
	}

	public final boolean isBackArrow() {

		return showingBackArrow;
	}

	/**
	 * Rebuilds everything: the map and the container are both emptied; if the layout has no items
	 * container, itemViews stays empty. The selected flag compares each item by identity with the
	 * source's selected item.
	 */
	private void populateItems() {
		itemViews.clear();
		itemsContainer = (ViewGroup) activity.findViewById(ViewIds2.navdrawer_items_list);
		if (itemsContainer != null) {
			itemsContainer.removeAllViews();
			Iterator iterator = items.iterator();
			do {
				if (!iterator.hasNext()) {
					return;
				}
				NavItem item = (NavItem) iterator.next();
				View view = item.getView(this, activity, itemsContainer, item == itemSource.getSelectedItem());
				itemViews.put(item, view);
				itemsContainer.addView(view);
			} while (true);
		}
	}

	protected final void notifyItemSelected(NavItem item) {
		if (selectListener != null) {
			selectListener.onItemSelected(item);
		}
	}

	/**
	 * Three cases: the already selected item only closes the drawer; an action item notifies right
	 * away and closes without changing item styling; any other item is restyled as selected, the
	 * content fades and the drawer closes, with the notification following later.
	 */
	protected final void onItemClicked(NavItem item) {

		if (item == itemSource.getSelectedItem()) {

			closeDrawer();

		} else if (item.isAction) {

			notifyItemSelected(item);
			closeDrawer();

		} else {

			// Notification runs 250 ms after the click, so it comes after the 150 ms content fade
			// has finished.
			handler.postDelayed(new SelectItemRunnable(this, item), 250L);

			Iterator iterator = items.iterator();

			do {

				if (!iterator.hasNext()) {

					View contentHolder = activity.findViewById(contentViewId);

					if (contentHolder != null) {

						contentHolder.animate().alpha(0.0f).setDuration(150L);
					}

					closeDrawer();

					return;
				}

				NavItem eachItem = (NavItem) iterator.next();
				// Every item is restyled, with only the clicked one, matched here by equals, shown
				// as selected; applyState leaves dividers alone.
				eachItem.applyState(activity, (View) itemViews.get(eachItem), eachItem.equals(item));

			} while (true);
		}
	}
}
