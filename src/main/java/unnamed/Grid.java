/*
 * Stores width times height ints in row-major order. cells stays null unless both sizes are
 * positive, and the copy constructor gives the copy its own array.
 */
package unnamed;

public final class Grid
{
	int width;
	int height;
	int[] cells;
	public Grid(Grid grid)
	{
		this.width = grid.width;
		this.height = grid.height;
		if(grid.cells != null)
		{
			this.cells = new int[grid.cells.length];
			System.arraycopy(grid.cells, 0, this.cells, 0, this.cells.length);
		}
	}
	public Grid(int width, int height)
	{
		this.width = width;
		this.height = height;
		if(this.width > 0 && this.height > 0)
		{
			this.cells = new int[width * height];
		}
	}
}
