package unnamed;

import android.view.View;

import java.io.Serializable;

/**
 * What the About dialog shows: who made the app and when, and where its links lead.
 */
public final class AboutDialogConfig implements Serializable
{
	/** Developer name. */
	public final String developer;
	/** First and last year of development. */
	public final String firstYear;
	public final String lastYear;
	/** Page with the open-source licences. */
	public final String openSourceUrl;
	/** Feedback mail address and subject. */
	public final String email;
	public final String emailSubject;
	/** Page where the app can be translated. */
	public final String translateUrl;
	/** Support page. */
	public final String supportUrl;
	/** Ad shown in the dialog, null when there is none; it is not kept with the dialog's state. */
	public transient View adView = null;

	public AboutDialogConfig(String developer, String firstYear, String lastYear, String openSourceUrl,
			String email, String emailSubject, String translateUrl, String supportUrl)
	{
		this.developer = developer;
		this.firstYear = firstYear;
		this.lastYear = lastYear;
		this.openSourceUrl = openSourceUrl;
		this.email = email;
		this.emailSubject = emailSubject;
		this.translateUrl = translateUrl;
		this.supportUrl = supportUrl;
	}
}
