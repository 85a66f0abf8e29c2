/*
 * Wins one level through SpDriver, then opens the stage statistics dialog from the toolbar menu
 * and checks its two progress lines.
 */
package com.evvavan.ballmaze.ui.sp;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ViewIds2;

/** Job 10: the level select menu's stage statistics. */
@RunWith(RobolectricTestRunner.class)
public class StageStatsTest {

	@Test
	public void statsCountAWonLevel() {
		SpDriver ui = new SpDriver();
		ui.page().getChildAt(0).findViewById(android.R.id.button2).performClick();
		ui.idle();
		ui.openCard(1);
		ui.closeDialogs();
		ui.solve();
		AlertDialog win = ShadowAlertDialog.getLatestAlertDialog();
		win.findViewById(ViewIds2.next).performClick();
		ui.idle();
		// After next, the tutorial dialogs on screen are closed so that back returns to the grid.
		ui.closeDialogs();
		ui.back();

		ui.menu(ViewIds2.stats);
		Dialog stats = ShadowDialog.getLatestDialog();
		// Seven levels give 28 stars at 4 each, so one win earning all 4 stars reads as below.
		assertEquals("1 of 7 levels solved", ((TextView) stats.findViewById(ViewIds2.level_progress_text)).getText().toString());
		assertEquals("4 of 28 stars earned", ((TextView) stats.findViewById(ViewIds2.stars_progress_text)).getText().toString());
	}
}
