/*
 * Starts the user-initiated sign-in flow through the activity's onClose when the drawer's sign-in
 * button is clicked.
 */
package unnamed;

import android.view.View;

final class SignInClickListener
	implements View.OnClickListener
{
	final BaseSignInActivity activity;

	SignInClickListener(BaseSignInActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.onClose();
	}
}
