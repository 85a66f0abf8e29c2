/*
 * Checks the navigation drawer: its entries in order, what each pick does, and when the drawer is
 * open. Picking the current screen's own entry only closes the drawer, settings opens over the
 * launcher, and any other mode starts its screen and finishes the current one. Both multiplayer
 * modes open the same select screen, told apart by the "gv" extra. A second test shows that the
 * drawer opens by itself only on the first start and that the toolbar's home button opens it.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import com.evvavan.ballmaze.R;
import com.evvavan.ballmaze.preferences.BMPreferenceActivity;
import com.evvavan.ballmaze.ui.mp.MultiplayerSelectActivity;
import com.evvavan.ballmaze.ui.sp.SinglePlayerLevelSelectActivity;
import com.evvavan.ballmaze.ui.sp.TimeRaceInfoActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2: the navigation drawer. */
@RunWith(RobolectricTestRunner.class)
public class NavDrawerTest
{
	@Test
	public void drawerListsTheModesInGroupsAndAPickStartsItsScreen()
	{
		SinglePlayerLevelSelectActivity launcher = ShellDriver.start(SinglePlayerLevelSelectActivity.class);
		// Dividers come out as "|", which gives four groups: single-player modes, multiplayer
		// modes, services and settings.
		assertEquals(Arrays.asList("Levels", "Time race", "|", "Challenge 1v1", "X wins", "|",
				"Achievements", "Leaderboards", "|", "Settings"), ShellDriver.drawerItems(launcher));

		// the screen's own entry only closes the drawer
		ShellDriver.pick(launcher, R.string.mode_standard);
		// settle(launcher) draws the screen between idles so the drawer's close animation runs to
		// the end.
		ShellDriver.settle(launcher);
		assertNull(shadowOf(launcher).getNextStartedActivity());
		assertFalse(((DrawerLayout) launcher.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));

		// settings opens on top; a mode replaces the screen
		ShellDriver.pick(launcher, R.string.menu_settings);
		assertEquals(BMPreferenceActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
		assertFalse(launcher.isFinishing());
		ShellDriver.pick(launcher, R.string.mode_time_race);
		Intent timeRace = shadowOf(launcher).getNextStartedActivity();
		assertEquals(TimeRaceInfoActivity.class.getName(), timeRace.getComponent().getClassName());
		assertTrue(launcher.isFinishing());

		// The time race screen is started with the intent the launcher sent, then its own entry
		// for the levels mode is picked.
		TimeRaceInfoActivity info = ShellDriver.start(TimeRaceInfoActivity.class, timeRace);
		ShellDriver.pick(info, R.string.mode_standard);
		assertEquals(SinglePlayerLevelSelectActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
		assertTrue(info.isFinishing());

		for (GameMode mode : new GameMode[] { GameMode.CHALLENGE_1V1, GameMode.X_WINS })
		{
			launcher = ShellDriver.start(SinglePlayerLevelSelectActivity.class);
			// X_WINS is matched by the mode_5_wins title, CHALLENGE_1V1 by mode_challenge.
			ShellDriver.pick(launcher, mode == GameMode.X_WINS ? R.string.mode_5_wins : R.string.mode_challenge);
			Intent multiplayer = shadowOf(launcher).getNextStartedActivity();
			assertEquals(MultiplayerSelectActivity.class.getName(), multiplayer.getComponent().getClassName());
			// The -1 default makes a missing extra fail the comparison instead of matching a mode.
			assertEquals(mode, GameMode.fromId(multiplayer.getIntExtra("gv", -1)));
			assertTrue(launcher.isFinishing());
		}
	}

	@Test
	public void drawerOpensByItselfOnTheFirstRunOnlyAndHomeOpensIt()
	{
		// Within this test the first start opens the drawer and a second start does not.
		SinglePlayerLevelSelectActivity first = ShellDriver.start(SinglePlayerLevelSelectActivity.class);
		assertTrue(((DrawerLayout) first.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));

		SinglePlayerLevelSelectActivity next = ShellDriver.start(SinglePlayerLevelSelectActivity.class);
		DrawerLayout drawer = (DrawerLayout) next.findViewById(R.id.drawer_layout);
		assertFalse(drawer.isDrawerOpen(GravityCompat.START));

		// the toolbar's home button (the menu icon)
		Toolbar toolbar = (Toolbar) next.findViewById(R.id.toolbar_actionbar);
		View home = null;
		// The home button is taken as the last ImageButton child of the toolbar; if there is none,
		// home stays null and the click below fails.
		for (int i = 0; i < toolbar.getChildCount(); i++)
			if (toolbar.getChildAt(i) instanceof ImageButton)
				home = toolbar.getChildAt(i);
		home.performClick();
		ShellDriver.settle(next);
		assertTrue(drawer.isDrawerOpen(GravityCompat.START));
	}
}
