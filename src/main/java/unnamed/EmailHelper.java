package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class EmailHelper
{
	/**
	 * Opens the mail app with a new message to the address, with the subject.
	 */
	public static void sendEmail(Activity activity, String address, String subject)
	{
		activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", address, null))
				.putExtra(Intent.EXTRA_SUBJECT, subject));
	}
}
