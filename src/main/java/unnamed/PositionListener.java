package unnamed;

public interface PositionListener
{
	/**
	 * Board passes the row first and the column second; callers must not swap them.
	 */
	public abstract void onPositionChanged(int y, int x);
}
