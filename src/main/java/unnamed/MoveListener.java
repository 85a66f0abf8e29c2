/*
 * Receives new and old column and row, move count and goal flag from Board.setPosition.
 */
package unnamed;

public interface MoveListener
{
	public abstract void onMove(int newX, int newY, int oldX, int oldY, int moveCount, boolean isAtGoal);
}
