/*
 * Mutable pair of integer coordinates; the no-argument constructor leaves both zero.
 */
package unnamed;

public final class IntPoint
{
	public int x;
	public int y;
	
	public IntPoint(int x, int y)
	{
		this.x = x;
		this.y = y;
	}
	
	public IntPoint()
	{
		
	}
}
