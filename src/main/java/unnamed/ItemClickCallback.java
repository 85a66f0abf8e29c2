package unnamed;

/**
 * Receives the adapter position of the tapped child.
 */
public interface ItemClickCallback {

    public void onItemClick(int position);
}
