/*
 * Posted by the controller 250 ms after an ordinary item click; when run, it forwards the item to
 * the select listener.
 */
package unnamed;

final class SelectItemRunnable implements Runnable {

	final NavDrawerController controller;
	final NavItem item;

	SelectItemRunnable(NavDrawerController navDrawerController, NavItem navItem) {
		this.controller = navDrawerController;
		this.item = navItem;
	}

	@Override
	public void run() {

		controller.notifyItemSelected(item);
	}
}
