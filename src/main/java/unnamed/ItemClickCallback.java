package unnamed;

/**
 * Receives the value RecyclerView.c gives for the tapped child.
 */
public interface ItemClickCallback {

    public void onItemClick(int p);
}
