/*
 * Asks before signing out: a click on the player info header opens a dialog whose cancel button
 * only closes it and whose sign-out button runs SignOutConfirmListener.
 */
package unnamed;

import android.view.View;

final class SignOutClickListener
	implements View.OnClickListener
{
	final BaseSignInActivity activity;

	SignOutClickListener(BaseSignInActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		new ButtonDialogBuilder(activity)

			.setMessage(StringIds2.signed_in_msg)
			.setNegativeButton(android.R.string.cancel, null)
			.setPositiveButton(StringIds2.sign_out, new SignOutConfirmListener(this))
			.create().show();
	}
}
