/*
 * Redeems the code typed into a field on click. On success it notifies the application, shows a
 * formatted confirmation toast, resets the level preview cache, and restarts at single-player
 * level selection, finishing this activity. On failure it shows an error toast.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.evvavan.ballmaze.MainApplication;

public final class PromoCodeClickListener
	implements View.OnClickListener
{
	final Activity activity;
	final EditText codeField;

	public PromoCodeClickListener(Activity paramActivity1, EditText paramEditText)
	{
		activity = paramActivity1;
		codeField = paramEditText;
	}

	@Override
	public final void onClick(View paramView)
	{
		Activity localActivity2 = activity;
		String str = codeField.getText().toString();
		if (PromoCodeHelper.redeemCode(localActivity2, str))
		{
			MainApplication.onPromoCodeRedeemed(activity);
			Activity localActivity1 = activity;
			Object[] arrayOfObject = new Object[1];
			arrayOfObject[0] = activity.getString(2131755218);
			// Duration 0 is Toast.LENGTH_SHORT.
			Toast.makeText(localActivity1, localActivity1.getString(2131755220, arrayOfObject), 0).show();
			LevelPreviewCache.reset();
			Activity localActivity3 = activity;
			Context localContext = localActivity3;
			localActivity3.startActivity(BaseSignInActivity.createIntent(localContext));
			activity.finish();
		}
		else
		{
			Toast.makeText(activity, 2131755219, 0).show();
		}
	}
}
