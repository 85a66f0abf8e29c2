/*
 * Builds an AlertDialog around an inflated layout, filling its title, message, custom content and
 * up to three buttons found by platform ids in that layout. Setters show and label views as they
 * are called and return the builder for chaining. Click handlers are attached only in create,
 * because each needs the dialog it closes; they read the matching listener field from this builder
 * when clicked, so call create after the buttons are set.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public final class ButtonDialogBuilder
{
	private AlertDialog.Builder builder;
    private View dialogView;
    private Button positiveButton = null;
    private Button neutralButton = null;
    private Button negativeButton = null;
    /**
     * A value of -1 means no text color was given; as an ARGB int it equals opaque white, so
     * passing white behaves the same as passing nothing.
     */
    private int textColor = -1;
    /**
     * Package-visible so the click handler classes can read them when a button is clicked.
     */
    View.OnClickListener positiveListener = null;
    View.OnClickListener neutralListener = null;
    View.OnClickListener negativeListener = null;
    
    public ButtonDialogBuilder(Context context)
    {
        this.builder = new AlertDialog.Builder(context);
        this.dialogView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutRes.alert_dialog_material, null);
        this.builder.setView(this.dialogView);
    }
    
    public ButtonDialogBuilder(Context context, int textColor)
    {
    	this(context);
    	this.textColor = textColor;
    }
    
    public final ButtonDialogBuilder setTitle(int titleStringId)
    {
        TextView titleView = (TextView) this.dialogView.findViewById(android.R.id.title);
        if(titleView != null)
        {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleStringId);
        }
        return this;
    }
    
    public final ButtonDialogBuilder setCustomView(View customView)
    {
        // Clears the content container first, so a second call replaces the earlier custom view
        // instead of adding beside it.
        ViewGroup customParent = (ViewGroup) this.dialogView.findViewById(android.R.id.content);
        customParent.removeAllViews();
        customParent.addView(customView);
        return this;
    }
    
    public final ButtonDialogBuilder setMessage(int messageStringId)
    {
        ((TextView) this.dialogView.findViewById(android.R.id.text1)).setText(messageStringId);
        return this;
    }
    
    public final ButtonDialogBuilder setMessage(String messageString)
    {
        ((TextView) this.dialogView.findViewById(android.R.id.text1)).setText(messageString);
        return this;
    }
    
    public final ButtonDialogBuilder setCancelable(boolean cancelable)
    {
        this.builder.setCancelable(cancelable);
        return this;
    }
    
    public final ButtonDialogBuilder setPositiveButton(int positiveButtonStringId, View.OnClickListener listener)
    {
        this.positiveButton = createButton(android.R.id.button1, positiveButtonStringId);
        this.positiveListener = listener;
        // The text color goes to the positive and neutral buttons only; the negative button keeps
        // the layout's color.
        if (this.textColor != -1) {
        	this.positiveButton.setTextColor(this.textColor);
        }
        return this;
    }
    
    public final ButtonDialogBuilder setNegativeButton(int negativeButtonStringId, View.OnClickListener listener)
    {
        this.negativeButton = createButton(android.R.id.button2, negativeButtonStringId);
        this.negativeListener = listener;
        return this;
    }
    
    public final ButtonDialogBuilder setNeutralButton(int neutralButtonStringId, View.OnClickListener listener)
    {
        this.neutralButton = createButton(android.R.id.button3, neutralButtonStringId);
        this.neutralListener = listener;
        if (this.textColor != -1) {
        	this.neutralButton.setTextColor(this.textColor);
        }
        return this;
    }
    
    public final AlertDialog create()
    {
        // Buttons never set stay null and get no handler. Neutral and negative handlers cancel the
        // dialog, while the positive one dismisses it, so only the first two trigger a cancel
        // listener.
        AlertDialog dialog = this.builder.create();
        if(this.neutralButton != null)
        {
            this.neutralButton.setOnClickListener(new NeutralClickHandler(this, dialog));
        }
        if(this.negativeButton != null)
        {
            this.negativeButton.setOnClickListener(new NegativeClickHandler(this, dialog));
        }
        if(this.positiveButton != null)
        {
            this.positiveButton.setOnClickListener(new PositiveClickHandler(this, dialog));
        }
        return dialog;
    }
    
    private Button createButton(int buttonResId, int buttonStringId)
    {
        // Setting any button makes the whole button bar visible. The returned button is null when
        // the layout has no view with that id.
        ViewGroup buttonBar = (ViewGroup) this.dialogView.findViewById(ViewIds.button_bar);
        if(buttonBar != null)
        {
            buttonBar.setVisibility(View.VISIBLE);
        }
        Button button = (Button) this.dialogView.findViewById(buttonResId);
        if(button != null)
        {
            button.setVisibility(View.VISIBLE);
            button.setText(buttonStringId);
        }
        return button;
    }
}
