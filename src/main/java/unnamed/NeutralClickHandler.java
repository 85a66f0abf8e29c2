/*
 * Handles the neutral button: calls the builder's neutral listener, read when clicked and skipped
 * if null, then cancels the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

final class NeutralClickHandler implements View.OnClickListener
{
	final ButtonDialogBuilder owner;
	final AlertDialog dialog;
	
	NeutralClickHandler(ButtonDialogBuilder owner, AlertDialog dialog)
	{
		this.owner = owner;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View view)
	{
		if(this.owner.neutralListener != null)
        {
            this.owner.neutralListener.onClick(view);
        }
        this.dialog.cancel();
	}
}
