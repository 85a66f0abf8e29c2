/*
 * Receives the new and previous player value from Board.setPlayer.
 */
package unnamed;

public interface ValueListener
{
	public abstract void onValueChanged(int value, int oldValue);
}
