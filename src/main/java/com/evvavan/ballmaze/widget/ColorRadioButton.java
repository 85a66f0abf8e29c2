package com.evvavan.ballmaze.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import unnamed.TileStyle;

/**
 * A radio button with custom color display.
 * 
 */
public class ColorRadioButton extends RadioButton
{
	/**
	 * Stays null until setSwitchablePaint is called, so every paint change checks it and an
	 * unstyled button keeps its default background.
	 */
	private TileStyle switchablePaint;
	private int fieldType;
	
	// layout margins
	private int leftMargin;
	private int topMargin;
	private int rightMargin;
	private int bottomMargin;
	/**
	 * Set on the first setLayoutParams call only, so the stored margins are the ones given at
	 * layout time and not the zero margins setParams writes for the checked state.
	 */
	private boolean marginsCaptured = false;

	public ColorRadioButton(Context context)
	{
		super(context);
		initButton();
	}

	public ColorRadioButton(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initButton();
	}

	public ColorRadioButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initButton();
	}
	
	/**
	 * Hides the default radio button indicator.
	 */
	private void initButton()
	{
		setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
	
	/**
	 * The field type related to this button. Mainly used to distinguish buttons
	 * during UI callbacks that are used by multiple buttons.
	 */
	public int getFieldType()
	{
		return fieldType;
	}

	/**
	 * The field type related to this button. Mainly used to distinguish buttons
	 * during UI callbacks that are used by multiple buttons.
	 */
	public void setFieldType(int fieldType)
	{
		this.fieldType = fieldType;
	}
	
	/**
	 * Sets the paints to be applied in the checked and unchecked states and
	 * applies the current paint.
	 */
	public void setSwitchablePaint(TileStyle p)
	{
		this.switchablePaint = p;
		// The current paint is shown immediately, so the button has a color before any check or
		// press.
		applyPaintColor(this.switchablePaint.currentPaint);
	}
	
	/**
	 * Applies a paint to the background of the button. The paint can be a 
	 * {@link TileStyle#fillPaint fill paint} or a {@link TileStyle#dimPaint dim paint}.
	 * @param p The paint which color is to be applied.
	 */
	private void applyPaintColor(Paint p)
	{
		if (switchablePaint != null) {
			setBackgroundColor(p.getColor());
		}
	}
	
	/**
	 * The paint used to apply the button color in various states. 
	 */
	public TileStyle getSwitchablePaint()
	{
		return switchablePaint;
	}

	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params)
	{
		super.setLayoutParams(params);
		// setParams calls setLayoutParams again; this flag keeps that inner call from recapturing
		// margins or recursing.
		if (!marginsCaptured) {
			marginsCaptured = true;
			
			// The parent must use RadioGroup.LayoutParams; any other type makes this cast throw.
			RadioGroup.LayoutParams p = (RadioGroup.LayoutParams) params;
			leftMargin = p.leftMargin;
			topMargin = p.topMargin;
			rightMargin = p.rightMargin;
			bottomMargin = p.bottomMargin;
			
			// Applies the checked layout right away for a button that was checked before it got
			// its layout params.
			setParams(isChecked());
		}
	}
	
	/**
	 * Updates weight and margins of the button for the given checked state.
	 * @param checked The checked state to be applied.
	 */
	@SuppressLint("InlinedApi")
	public void setParams(boolean checked)
	{
		// This is null before the button has layout params, so the state change is then applied
		// only later through setLayoutParams.
		RadioGroup.LayoutParams p = (RadioGroup.LayoutParams) getLayoutParams();
		if (p != null) {
			if (checked) {
				// The checked button grows a little: with three buttons it gets 1.15 / 3.15 ≈
				// 36.5% of the width and the others 1 / 3.15 ≈ 31.7% each.
				p.weight = 1.15f;
				p.setMargins(0, 0, 0, 0);
			}
			else {
				p.weight = 1.0f;
				// Restores the margins captured in setLayoutParams, so unchecking undoes the zero
				// margins of the checked state.
				p.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
			}
			setLayoutParams(p);
		}
	}

	@Override
	public void setChecked(boolean checked)
	{
		super.setChecked(checked);
		
		if (isChecked())
		{
			// if checked, adjust margins and weight, set fill paint
			setParams(true);
			if (switchablePaint != null) {
				applyPaintColor(switchablePaint.fillPaint);
			}
		}
		else
		{
			// if not checked, readjust margins and weight, set dim paint
			setParams(false);
			if (switchablePaint != null) {
				applyPaintColor(switchablePaint.dimPaint);
			}
		}
	}
	
	@Override
	public void setPressed(boolean pressed)
	{
		super.setPressed(pressed);
		
		if (switchablePaint != null) {
			// show the fill color while pressed, the dim color again for unchecked buttons
			if (pressed) {
				applyPaintColor(switchablePaint.fillPaint);
			}
			else if (!isChecked()) {
				applyPaintColor(switchablePaint.dimPaint);
			}
		}
	}
}
