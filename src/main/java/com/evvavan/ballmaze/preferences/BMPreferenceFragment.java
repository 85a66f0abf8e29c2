/*
 * Builds the settings screen from the XML resource and attaches click listeners to the about and
 * promo items. It hears preference changes only between onResume and onPause, and a change to
 * either of two display keys then drops the level preview cache.
 */
package com.evvavan.ballmaze.preferences;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.evvavan.ballmaze.R;

import unnamed.AboutPreferenceListener;
import unnamed.ContactPreferenceListener;
import unnamed.LevelPreviewCache;

/**
 * The settings of res/xml/preferences, with the About and promo code items. The level previews are
 * drawn anew when a setting they show changes.
 */
public class BMPreferenceFragment extends PreferenceFragment
	implements SharedPreferences.OnSharedPreferenceChangeListener
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
		findPreference("pref_about").setOnPreferenceClickListener(new AboutPreferenceListener(this));
		findPreference("pref_promo").setOnPreferenceClickListener(new ContactPreferenceListener(this));
	}

	@Override
	public void onResume()
	{
		super.onResume();
		getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onPause()
	{
		// Unregistering before super.onPause pairs with the registration in onResume, so changes
		// made while paused reach no listener.
		getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
		super.onPause();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
	{
		// Other keys leave the cache alone; LevelSelectStageFragment.onStart rebuilds its cards
		// when the cache it gets differs from its adapter's.
		if ("pref_colorblind_mode".equals(key) || "pref_target_old".equals(key))
			LevelPreviewCache.reset();
	}
}
