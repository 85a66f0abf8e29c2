package com.evvavan.about;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.Scanner;

import unnamed.AboutDialogConfig;
import unnamed.AdProviderRegistry;
import unnamed.AppStringResources;
import unnamed.ButtonDialogBuilder;
import unnamed.ChangelogClickListener;
import unnamed.EmailClickListener;
import unnamed.LayoutRes;
import unnamed.OpenLinkClickListener;
import unnamed.OpenSourceClickListener;
import unnamed.RawRes;
import unnamed.ViewIds2;

/**
 * The About dialog: version, developer, and the links of its config (mail, translation, open-source
 * licences, changelog). The config's ad, if any, takes the place of the "all features" note.
 */
public class AboutDialogFragment extends DialogFragment
{
	public AboutDialogConfig config;

	public static AboutDialogFragment newInstance(AboutDialogConfig config)
	{
		AboutDialogFragment fragment = new AboutDialogFragment();
		Bundle args = new Bundle();
		args.putSerializable("config", config);
		fragment.setArguments(args);
		return fragment;
	}

	public static AboutDialogConfig getConfig(AboutDialogFragment fragment)
	{
		return fragment.config;
	}

	public static void showChangelog(AboutDialogFragment fragment, Activity activity)
	{
		fragment.showChangelog(activity);
	}

	/**
	 * Shows the page at url in a dialog with the given title and close button.
	 */
	public static void showWebPage(Activity activity, int titleId, int closeId, String url)
	{
		WebView webView = new WebView(activity);
		webView.loadUrl(url);
		new ButtonDialogBuilder(activity).setTitle(titleId).setCustomView(webView)
				.setPositiveButton(closeId, null).create().show();
	}

	/**
	 * The config is kept in the arguments, so the dialog comes back after a recreation; the
	 * recreated dialog gets an ad of its own, as the old one belongs to the old screen.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		config = (AboutDialogConfig) getArguments().getSerializable("config");
		if (savedInstanceState != null)
			config.adView = AdProviderRegistry.getProvider().createAdView(getActivity());
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		Activity activity = getActivity();
		View view = activity.getLayoutInflater().inflate(LayoutRes.dialog_about, null);

		String versionName;
		try
		{
			versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			versionName = "";
		}
		((TextView) view.findViewById(ViewIds2.version)).setText(getString(AppStringResources.about_version, versionName));

		TextView developedBy = (TextView) view.findViewById(ViewIds2.developed_by);
		developedBy.setText("\u00a9 " + config.firstYear + "-" + config.lastYear + " " + config.developer);
		developedBy.setOnClickListener(new EmailClickListener(this, activity));
		view.findViewById(ViewIds2.translate).setOnClickListener(new OpenLinkClickListener(this, activity));
		view.findViewById(ViewIds2.open_source).setOnClickListener(new OpenSourceClickListener(this, activity));
		view.findViewById(ViewIds2.changelog).setOnClickListener(new ChangelogClickListener(this, activity));

		View allFeatures = view.findViewById(ViewIds2.all_features);
		if (config.adView != null)
		{
			ViewGroup parent = (ViewGroup) allFeatures.getParent();
			parent.addView(config.adView, parent.indexOfChild(allFeatures));
		}
		else
			allFeatures.setVisibility(View.VISIBLE);

		return new ButtonDialogBuilder(activity).setTitle(AppStringResources.menu_about).setCustomView(view)
				.setPositiveButton(AppStringResources.about_positive_btn, null).create();
	}

	/**
	 * The changelog is the text of raw/changelog.
	 */
	private void showChangelog(Activity activity)
	{
		Scanner scanner = new Scanner(activity.getResources().openRawResource(RawRes.changelog), "UTF-8").useDelimiter("\\A");
		String text = scanner.hasNext() ? scanner.next() : "";
		scanner.close();
		new ButtonDialogBuilder(activity).setTitle(AppStringResources.changelog_title).setMessage(text)
				.setPositiveButton(AppStringResources.changelog_dismiss, null).create().show();
	}
}
