/*
 * Lists the four directions that Board.slide turns into index steps.
 */
package unnamed;

public enum Direction
{
	UP, DOWN, LEFT, RIGHT 
}
