/*
 * Receives the chosen item from the controller; ordinary items arrive 250 ms after the click.
 */
package unnamed;

public interface NavItemSelectListener {

	public void onItemSelected(NavItem navItem);
}
