/*
 * Holds fixed tables of cell values; Board takes its initial player, 2, from rangeTwoToSix and
 * scans that table in getPresentValues.
 */
package unnamed;

public final class CellValues
{
	public final static int[] rangeTwoToSix = new int[] { 2, 3, 4, 5, 6 };
	public final static int[] zeroOrOne = new int[] { 1, 0 };
	public final static int[] zeroToSix = new int[] { 0, 1, 2, 3, 4, 5, 6 };
	public final static int[] oneToSix = new int[] { 1, 2, 3, 4, 5, 6 };
	public static boolean isZeroOrOne(int value)
	{
		for(int v: zeroOrOne)
		{
			if(value == v)
			{
				return true;
			}
		}
		return false;
	}
}
