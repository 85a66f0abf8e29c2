/*
 * Keeps a radio group of colour buttons, one per cell value, in step with a board. Buttons are
 * inflated lazily and cached by value in a SparseArray, so rebuilds and refreshes reuse the same
 * views. rebuildButtons, which the constructor runs, adds buttons for the fixed value range.
 * refreshSelection hides them all, shows each value present on the board except the one at the
 * current position, and checks the player's colour.
 */
package unnamed;

import android.app.Activity;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.evvavan.ballmaze.widget.ColorRadioButton;

public final class ColorPickerController
{
	public SparseArray buttons = new SparseArray();
	private LayoutInflater inflater;
	private RadioGroup radioGroup;
	private Board board;
	private TileStyleFactory tileStyles;

	public ColorPickerController(Activity activity, RadioGroup radioGroup, Board board, TileStyleFactory tileStyles)
	{
		buttons = new SparseArray();
		inflater = activity.getLayoutInflater();
		this.radioGroup = radioGroup;
		this.board = board;
		this.tileStyles = tileStyles;
		rebuildButtons();
	}

	public final void rebuildButtons()
	{
		radioGroup.removeAllViews();

		// Every value in the fixed range gets a button, deselected, even before the board uses
		// that value.
		int[] arrayOfInt = CellValues.rangeTwoToSix;

		if (arrayOfInt != null)
		{
			int i = 0;
			int j = arrayOfInt.length;
			while (i < j)
			{
				int k = arrayOfInt[i];
				ColorRadioButton localColorRadioButton1 = getOrCreateButton(k);
				localColorRadioButton1.setSelected(false);
				radioGroup.addView(localColorRadioButton1);
				i++;
			}
		}
	}

	public final void refreshSelection()
	{
		// Value under the current position; its button is left hidden by the loops below.
		int k = board.getCell(board.getPosition());
		int i = 0;
		while (i < radioGroup.getChildCount())
		{
			if ((radioGroup.getChildAt(i) instanceof ColorRadioButton))
			{
				hideButton((ColorRadioButton)radioGroup.getChildAt(i));
			}
			i++;
		}
		int[] arrayOfInt = board.getPresentValues();
		if (arrayOfInt != null)
		{
			int j = 0;
			int m = arrayOfInt.length;
			while (j < m)
			{
				int n = arrayOfInt[j];
				ColorRadioButton localColorRadioButton1 = getOrCreateButton(n);
				if (n != k)
				{
					showButton(localColorRadioButton1);
				}
				j++;
			}
		}
		// The player's button is checked even when it was hidden above, for example when the
		// player's value equals the value at the current position.
		int o = board.getPlayer();
		ColorRadioButton localColorRadioButton2 = getOrCreateButton(o);
		if (radioGroup.getCheckedRadioButtonId() != localColorRadioButton2.getId())
		{
			radioGroup.check(localColorRadioButton2.getId());
		}
	}

	/**
	 * Inflated without attaching so the caller adds it to the group; paint and field type come
	 * from the value, and the view is cached under that value.
	 */
	private ColorRadioButton getOrCreateButton(int paramInt)
	{
		ColorRadioButton localColorRadioButton = (ColorRadioButton)buttons.get(paramInt);
		if (localColorRadioButton == null)
		{
			localColorRadioButton = (ColorRadioButton)inflater.inflate(LayoutRes.color_select_button, radioGroup, false);
			localColorRadioButton.setSwitchablePaint(tileStyles.getStyle(paramInt));
			localColorRadioButton.setFieldType(paramInt);
			buttons.put(paramInt, localColorRadioButton);
		}
		return localColorRadioButton;
	}

	public static void hideButton(ColorRadioButton paramColorRadioButton)
	{
		if (paramColorRadioButton != null)
			paramColorRadioButton.setVisibility(View.GONE);
	}

	public static void showButton(ColorRadioButton paramColorRadioButton)
	{
		if (paramColorRadioButton != null)
			paramColorRadioButton.setVisibility(View.VISIBLE);
	}
}
