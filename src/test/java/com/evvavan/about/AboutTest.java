/*
 * Robolectric tests that drive the About dialog the way a user would. openAbout builds the
 * settings activity, clicks the pref_about row, runs the main looper and takes the dialog from the
 * fragment tagged "dialog". It also sets the static controller and settings fields that the tests
 * read afterwards, so every test calls it first. The checks read the views and the started intents
 * that the shadows record, using text() to read resources and webView() to find the licence page.
 */
package com.evvavan.about;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.preference.Preference;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.evvavan.ballmaze.R;
import com.evvavan.ballmaze.preferences.BMPreferenceActivity;

import java.io.InputStream;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 11, About: the settings item opens the About dialog with the version; its changelog, open
 * source licences, mail and translate items open what they name.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest
{
	/**
	 * Static so that the helpers and the tests share them; each call to openAbout replaces them
	 * with a fresh activity.
	 */
	static ActivityController<BMPreferenceActivity> controller;
	static BMPreferenceActivity settings;

	/** Opens settings and taps About there. */
	static Dialog openAbout()
	{
		controller = Robolectric.buildActivity(BMPreferenceActivity.class).setup();
		settings = controller.get();
		ListView list = (ListView) settings.findViewById(android.R.id.list);
		// The About row is found by its key, not its position, so reordering the settings list
		// does not break the lookup.
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if ("pref_about".equals(((Preference) list.getAdapter().getItem(i)).getKey()))
				list.performItemClick(null, i, i);
		// Runs the posted work so that the dialog fragment is added and showing before it is
		// looked up.
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		return ((AboutDialogFragment) settings.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
	}

	static String text(InputStream in)
	{
		// The \A delimiter matches only at the start of the input, so next() returns the whole
		// stream as one token. An empty stream would throw NoSuchElementException instead.
		Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
		return scanner.next();
	}

	static WebView webView(View view)
	{
		if (view instanceof WebView)
			return (WebView) view;
		// Depth-first search that returns the first WebView in child order, or null when there is
		// none. The loop runs only for ViewGroups.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			if (webView(((ViewGroup) view).getChildAt(i)) != null)
				return webView(((ViewGroup) view).getChildAt(i));
		return null;
	}

	@Test
	public void aboutShowsTheVersionAndTheChangelog()
	{
		Dialog about = openAbout();
		assertTrue(about.isShowing());
		assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.version)).getText().toString());
		about.findViewById(R.id.changelog).performClick();
		Dialog changelog = ShadowDialog.getLatestDialog();
		assertEquals(settings.getString(R.string.changelog_title), ((TextView) changelog.findViewById(android.R.id.title)).getText().toString());
		assertEquals(text(settings.getResources().openRawResource(R.raw.changelog)),
				((TextView) changelog.findViewById(android.R.id.text1)).getText().toString());
	}

	@Test
	public void aboutStaysOpenWhenThePhoneTurns()
	{
		openAbout();
		// recreate() destroys and rebuilds the activity as a rotation does. The restored dialog
		// fragment is therefore looked up again on the new activity.
		controller.recreate();
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		Dialog about = ((AboutDialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
		assertTrue(about.isShowing());
		assertEquals("\u00a9 2011-2015 Jordan Smith", ((TextView) about.findViewById(R.id.developed_by)).getText().toString());
	}

	@Test
	public void aboutLinksOpenMailTranslationAndLicences() throws Exception
	{
		Dialog about = openAbout();
		about.findViewById(R.id.developed_by).performClick();
		Intent mail = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto", mail.getData().getScheme());
		about.findViewById(R.id.translate).performClick();
		Intent translate = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, translate.getAction());
		assertEquals("https", translate.getData().getScheme());
		about.findViewById(R.id.open_source).performClick();
		Dialog licences = ShadowDialog.getLatestDialog();
		assertEquals(settings.getString(R.string.open_source_title), ((TextView) licences.findViewById(android.R.id.title)).getText().toString());
		// getLastLoadedUrl gives the URL the WebView was last told to load. Removing the asset
		// prefix turns that URL into a path for AssetManager.open.
		String page = shadowOf(webView(licences.getWindow().getDecorView())).getLastLoadedUrl();
		// the page the dialog loads is one of the app's assets
		assertTrue(text(settings.getAssets().open(page.replace("file:///android_asset/", ""))).contains("Apache License"));
	}
}
