package com.evvavan.ballmaze;

import android.app.Activity;
import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdMobProvider;
import unnamed.AdProviderRegistry;
import unnamed.ApplicationTrackerInit;
import unnamed.BasicStageSet;
import unnamed.CampaignStageSet;
import unnamed.ConfigProvider;
import unnamed.EventTracker;
import unnamed.PromoCodeHelper;
import unnamed.RawRes;
import unnamed.StageSetHolder;
import unnamed.TrackerType;

/**
 * Sets up what every screen shares: the stage set with its saved progress, the ad provider and
 * the analytics trackers.
 */
public class MainApplication extends Application
{
	private final Map<TrackerType, EventTracker> trackers = new HashMap<>();

	@Override
	public void onCreate()
	{
		super.onCreate();
		// All stages only with a valid stored promo code.
		if (PromoCodeHelper.isCodeValid(this, PromoCodeHelper.getStoredCode(this)))
			StageSetHolder.current = new CampaignStageSet(this);
		else
			StageSetHolder.current = new BasicStageSet(this);
		AdProviderRegistry.setProvider(new AdMobProvider());
		// The tag manager container; once loaded, ApplicationTrackerInit keeps it for the promo check.
		ConfigProvider.load(this, RawRes.gtm_analytics, new ApplicationTrackerInit(this));
	}

	public synchronized EventTracker getTracker(TrackerType type)
	{
		if (!trackers.containsKey(type))
			trackers.put(type, new EventTracker());
		return trackers.get(type);
	}

	/**
	 * A redeemed code unlocks all stages; the caller resets the level previews.
	 */
	public static void onPromoCodeRedeemed(Activity activity)
	{
		StageSetHolder.current = new CampaignStageSet(activity.getApplicationContext());
	}
}
