package unnamed;

public interface PositionListener
{
	/**
	 * Board passes the stage index first and the level index second; callers must not swap them.
	 */
	public abstract void onPositionChanged(int stage, int level);
}
