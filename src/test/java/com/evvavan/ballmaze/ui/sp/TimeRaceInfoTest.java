/*
 * Builds the launcher, clicks the drawer row titled with the time race string, and builds the info
 * screen from the Intent that this click starts. On that screen it checks the zero-point high
 * score line. It then checks that Start on a locked install opens the buy dialog and starts
 * nothing, and that the sign-in button signs a signed-out player back in.
 */
package com.evvavan.ballmaze.ui.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.evvavan.ballmaze.R;

/** Job 12: the time race info screen, reached from the launcher's drawer, on a locked install. */
@RunWith(RobolectricTestRunner.class)
public class TimeRaceInfoTest {

    @Test
    public void drawerOpensInfoScreenWhoseStartAsksToBuy() {
        SinglePlayerLevelSelectActivity launcher = Robolectric.buildActivity(SinglePlayerLevelSelectActivity.class).setup().get();
        ViewGroup items = launcher.findViewById(R.id.navdrawer_items_list);
        String title = launcher.getString(R.string.mode_time_race);
        View item = null;
        // Scans every drawer row and keeps the last one whose title matches; if none matches, item
        // stays null and the click below throws.
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView t = items.getChildAt(i).findViewById(R.id.title);
            if (t != null && title.contentEquals(t.getText())) {
                item = items.getChildAt(i);
            }
        }
        item.performClick();
        // Runs 250 ms of main-looper time so that work the click posts with a delay is done before
        // the started Intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(TimeRaceInfoActivity.class.getName(), intent.getComponent().getClassName());

        // The info screen is built from the same Intent the launcher started, so it gets the same
        // extras.
        TimeRaceInfoActivity info = Robolectric.buildActivity(TimeRaceInfoActivity.class, intent).setup().get();
        String highScore = ((TextView) info.findViewById(R.id.high_score)).getText().toString();
        // With no race played, the line is the high score label, then ": ", then the points plural
        // for quantity 0.
        assertEquals(info.getString(R.string.high_score) + ": " + info.getResources().getQuantityString(R.plurals.points_plural, 0, 0), highScore);

        info.findViewById(R.id.btn_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog buy = ShadowDialog.getLatestDialog();
        assertTrue(buy.isShowing());
        assertEquals(info.getString(R.string.buy_title), ((TextView) buy.findViewById(android.R.id.title)).getText().toString());
        // No activity was started while locked, so Start opened only the dialog.
        assertNull("no race while locked", shadowOf(info).getNextStartedActivity());
        buy.findViewById(android.R.id.button2).performClick();
        assertFalse(buy.isShowing());

        // the sign-in button signs a signed-out player back in
        info.signOut();
        // Signing out first makes the check after the click show that the button did the sign-in.
        assertFalse(info.getGameHelper().isSignedIn());
        info.findViewById(R.id.sign_in_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(info.getGameHelper().isSignedIn());
    }
}
