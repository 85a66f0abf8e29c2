/*
 * Handles the positive button: calls the builder's positive listener if set, then dismisses rather
 * than cancels the dialog, so no cancel listener runs.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

final class PositiveClickHandler implements View.OnClickListener
{
	final ButtonDialogBuilder owner;
	final AlertDialog dialog;
	
	PositiveClickHandler(ButtonDialogBuilder owner, AlertDialog dialog)
	{
		this.owner = owner;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View view)
	{
		if(this.owner.positiveListener != null)
        {
            this.owner.positiveListener.onClick(view);
        }
        this.dialog.dismiss();
	}
}
