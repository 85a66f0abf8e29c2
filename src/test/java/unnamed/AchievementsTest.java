/*
 * Checks the achievements and leaderboards drawer entries on a launcher that starts signed in.
 * Each pick must open its screen for a result, and the achievements intent carries the signed-in
 * player's id. After signing out through the player header's dialog, neither entry starts
 * anything; each only shows its not-available toast, and the launcher keeps running.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.evvavan.ballmaze.R;
import com.evvavan.ballmaze.ui.sp.SinglePlayerLevelSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Job 4: the drawer's achievements and leaderboards entries. */
@RunWith(RobolectricTestRunner.class)
public class AchievementsTest
{
	@Test
	public void entriesOpenTheServiceScreensWhenSignedInAndOnlySaySoWhenSignedOut()
	{
		SinglePlayerLevelSelectActivity launcher = ShellDriver.start(SinglePlayerLevelSelectActivity.class);

		ShellDriver.pick(launcher, R.string.menu_achievements);
		ShadowActivity.IntentForResult screen = shadowOf(launcher).getNextStartedActivityForResult();
		assertEquals(AchievementsApi.ACTION_SHOW_ACHIEVEMENTS, screen.intent.getAction());
		// The request code must be exactly 5001.
		assertEquals(5001, screen.requestCode);
		assertEquals(launcher.getApiClient().getPlayerId(), screen.intent.getStringExtra("player_id"));
		ShellDriver.pick(launcher, R.string.menu_leaderboards);
		assertEquals(LeaderboardsApi.ACTION_SHOW_LEADERBOARDS, shadowOf(launcher).getNextStartedActivityForResult().intent.getAction());
		// Clears the recorded starts, so the null checks after sign-out see only activities
		// started from then on.
		shadowOf(launcher).clearNextStartedActivities();

		// Tapping the header and confirming with the positive button signs the player out.
		launcher.findViewById(R.id.player_info).performClick();
		ShellDriver.answer(android.R.id.button1);
		ShellDriver.pick(launcher, R.string.menu_achievements);
		assertNull(shadowOf(launcher).getNextStartedActivity());
		assertEquals(launcher.getString(R.string.achievements_not_available), ShadowToast.getTextOfLatestToast());
		ShellDriver.pick(launcher, R.string.menu_leaderboards);
		assertNull(shadowOf(launcher).getNextStartedActivity());
		assertEquals(launcher.getString(R.string.leaderboards_not_available), ShadowToast.getTextOfLatestToast());
		// Neither refusal closes the launcher.
		assertFalse(launcher.isFinishing());
	}
}
