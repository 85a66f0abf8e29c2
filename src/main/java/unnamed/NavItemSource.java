/*
 * Supplies the drawer's items and the currently selected one, which the controller compares by
 * identity.
 */
package unnamed;

import java.util.List;

public interface NavItemSource {

	public NavItem getSelectedItem();

	public List getItems();
}
