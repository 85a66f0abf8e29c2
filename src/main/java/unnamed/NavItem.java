/*
 * A drawer entry built from a title string resource, an optional icon resource and a layout, which
 * getView inflates into a view whose clicks go back to the controller. applyState styles that view
 * either as selected (theme colorPrimary, bold title, tinted icon, activated) or not (nav drawer
 * text and icon colours), both at creation and whenever the controller changes the selection.
 * Subclasses mark dividers through isDivider, which turns off both the click wiring and the
 * styling.
 */
package unnamed;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class NavItem {

	public static final int defaultLayout = LayoutRes.navdrawer_item;

	/**
	 * Action items notify the listener without becoming the styled selection; only the byte-taking
	 * constructor sets this to true.
	 */
	boolean isAction;
	private int iconRes;
	private int layoutRes;
	private int titleRes;

	public NavItem(int titleRes, int iconRes) {
		this(titleRes, iconRes, defaultLayout);
	}

	/**
	 * The byte argument only picks this overload; its value is ignored, and the item becomes an
	 * action item.
	 */
	public NavItem(int titleRes, int iconRes, byte dummy) {
		this(titleRes, iconRes, defaultLayout, true);
	}

	private NavItem(int titleRes, int iconRes, int layout) {
		this(titleRes, iconRes, layout, false);
	}

	private NavItem(int titleRes, int iconRes, int layout, boolean isActionItem) {

		this();

		this.layoutRes = layout;
		this.iconRes = iconRes;
		this.titleRes = titleRes;
		this.isAction = isActionItem;
	}

	/**
	 * Leaves every resource id at 0 and isAction false; DividerNavItem relies on this constructor
	 * and overrides getView.
	 */
	public NavItem() {

	}

	/**
	 * Expects the layout to hold ViewIds2.icon and ViewIds2.title views. An iconRes of 0 or less
	 * hides the icon.
	 */
	public View getView(NavDrawerController drawerController, Activity activity, ViewGroup container, boolean selected) {

		View view = activity.getLayoutInflater().inflate(layoutRes, container, false);
		final ImageView iconView = (ImageView) view.findViewById(ViewIds2.icon);
		final TextView titleView = (TextView) view.findViewById(ViewIds2.title);

		iconView.setVisibility(iconRes > 0 ? View.VISIBLE : View.GONE);

		if (iconRes > 0) {

			iconView.setImageResource(iconRes);
		}

		titleView.setText(titleRes);

		// Styling at creation shows the initially selected item as selected before any click.
		applyState(activity, view, selected);

		if (!isDivider()) {

			view.setOnClickListener(new ItemViewClickListener(this, drawerController));
		}

		return view;
	}

	public final void applyState(Activity activity, View view, boolean selected) {

		if (isDivider()) {

			return;
		}

		final ImageView iconView = (ImageView) view.findViewById(ViewIds2.icon);
		final TextView titleView = (TextView) view.findViewById(ViewIds2.title);

		if (selected) {

			final TypedValue typedValue = new TypedValue();
			activity.getTheme().resolveAttribute(AppCompatAttrs.colorPrimary, typedValue, true);

			int color = typedValue.data;
			titleView.setTextColor(color);
			titleView.setTypeface(Typeface.DEFAULT_BOLD);
			// SRC_IN replaces the icon's colours with the tint while keeping its alpha shape.
			iconView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
			view.setActivated(true);

		} else {

			titleView.setTextColor(activity.getResources().getColor(ColorIds.navdrawer_text_color));
			titleView.setTypeface(Typeface.DEFAULT);
			iconView.setColorFilter(activity.getResources().getColor(ColorIds.navdrawer_icon_tint), PorterDuff.Mode.SRC_IN);
			view.setActivated(false);
		}
	}

	public boolean isDivider() {

		return false;
	}
}
