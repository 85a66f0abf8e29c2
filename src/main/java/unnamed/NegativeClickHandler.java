/*
 * Handles the negative button: runs the builder's negative listener, if one is set when clicked,
 * and then cancels the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

final class NegativeClickHandler implements View.OnClickListener
{
	final ButtonDialogBuilder owner;
	final AlertDialog dialog;
	
	NegativeClickHandler(ButtonDialogBuilder owner, AlertDialog dialog)
	{
		this.owner = owner;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View view)
	{
		if(this.owner.negativeListener != null)
        {
            this.owner.negativeListener.onClick(view);
        }
        this.dialog.cancel();
	}
}
