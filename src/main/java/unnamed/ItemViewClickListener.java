/*
 * Click listener that NavItem.getView attaches to each item view it builds; a click hands that
 * item to NavDrawerController.onItemClicked.
 */
package unnamed;

import android.view.View;

final class ItemViewClickListener implements View.OnClickListener {

	final NavItem item;
	final NavDrawerController controller;

	ItemViewClickListener(NavItem navItem, NavDrawerController navDrawerController) {

		this.item = navItem;
		this.controller = navDrawerController;
	}

	@Override
	public void onClick(View v) {

		controller.onItemClicked(item);
	}
}
