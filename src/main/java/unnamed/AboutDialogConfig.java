package unnamed;

import android.view.View;

import java.io.Serializable;

/**
 * What the About dialog shows: who made the app and when, and where its links lead.
 */
public final class AboutDialogConfig implements Serializable
{
	/** Developer name. */
	public final String a;
	/** First and last year of development. */
	public final String b;
	public final String c;
	/** Page with the open-source licences. */
	public final String d;
	/** Feedback mail address and subject. */
	public final String l;
	public final String e;
	/** Page where the app can be translated. */
	public final String h;
	/** Support page. */
	public final String f;
	/** Ad shown in the dialog, null when there is none; it is not kept with the dialog's state. */
	public transient View adView = null;

	public AboutDialogConfig(String developer, String firstYear, String lastYear, String openSourceUrl,
			String email, String emailSubject, String translateUrl, String supportUrl)
	{
		a = developer;
		b = firstYear;
		c = lastYear;
		d = openSourceUrl;
		l = email;
		e = emailSubject;
		h = translateUrl;
		f = supportUrl;
	}
}
