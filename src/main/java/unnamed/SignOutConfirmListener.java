/*
 * Confirms the dialog by calling the activity's signOut through the listener that created it,
 * which also resets the header to the sign-in button.
 */
package unnamed;

import android.view.View;

final class SignOutConfirmListener
	implements View.OnClickListener
{
	final SignOutClickListener parent;

	SignOutConfirmListener(SignOutClickListener parent)
	{
		this.parent = parent;
	}

	@Override
	public final void onClick(View view)
	{
		parent.activity.signOut();
	}
}
