package com.evvavan.ballmaze.ui.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import unnamed.AdCallback;
import unnamed.AdProvider;
import unnamed.AdProviderRegistry;
import unnamed.PuzzleSolver;
import unnamed.ViewIds2;

/** Job 5: an interstitial every fifth request; none loads here, and the game goes on. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

	@Test
	public void everyFifthRequestAsksForAnAdAndTheNextLevelStartsWithoutOne() {
		SpDriver ui = new SpDriver();
		ui.pager().setCurrentItem(1);
		ui.idle();
		SinglePlayerGameFragment game = ui.openCard(1);

		// Earlier requests in this process left the count anywhere: request until an ad is asked for.
		AdProvider ads = AdProviderRegistry.getProvider();
		final int[] answered = { 0 };
		AdCallback answer = new AdCallback() {
			@Override
			public void onDismissed() {
				answered[0]++;
			}
		};
		int requests = 0;
		int adsAsked = adRequests();
		while (adRequests() == adsAsked && requests < 5) {
			ads.showInterstitial(ui.activity, answer, 1);
			requests++;
		}
		assertEquals(adsAsked + 1, adRequests());
		for (int i = 0; i < 4; i++)
			ads.showInterstitial(ui.activity, answer, 1);
		assertEquals("none for the next four", adsAsked + 1, adRequests());
		ui.idle();
		assertEquals("each request is answered", requests + 4, answered[0]);

		// the fifth: "next" on the win dialog
		ui.solve();
		Dialog win = ShadowDialog.getLatestDialog();
		win.findViewById(ViewIds2.next).performClick();
		assertEquals(adsAsked + 2, adRequests());
		ui.idle();
		assertFalse(win.isShowing());
		assertEquals(1, game.level);
		ui.play(new PuzzleSolver(game.gameCore).solve().subList(0, 1));
		assertEquals(1, game.gameCore.getMoveCount());
		assertTrue(game.inputEnabled);
	}

	/** Interstitial loads asked of the ad service so far. */
	private static int adRequests() {
		return ShadowLog.getLogsForTag("InterstitialAd").size();
	}
}
