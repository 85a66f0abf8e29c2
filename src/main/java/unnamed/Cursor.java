/*
 * Holds the cell index that Board moves; copying duplicates both index and symbol.
 */
package unnamed;

public final class Cursor
{
	int index;
	private char symbol;
	public Cursor()
	{
		this.symbol = '0';
	}
	public Cursor(Cursor cursor)
	{
		this.symbol = cursor.symbol;
		this.index = cursor.index;
	}
}
