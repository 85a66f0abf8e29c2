package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Positive button of the buy dialogs: opens the app's store page, where the full version is
 * bought. Nothing is unlocked here; a bought version shows through the usual checks.
 */
public final class BuyClickListener
	implements View.OnClickListener
{
	final Activity activity;

	public BuyClickListener(Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getPackageName())));
	}
}
