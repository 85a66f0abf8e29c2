/*
 * Checks the buy menu item and the ad banner, first while the app is unpaid and then after
 * TimeRaceTest.unlock. While unpaid, the item reads buy, the banner shows, and confirming the buy
 * dialog only opens the app's store page. Once unlocked, the item reads donate and a newly started
 * launcher shows no banner.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.evvavan.ballmaze.R;
import com.evvavan.ballmaze.ui.sp.SinglePlayerLevelSelectActivity;
import com.evvavan.ballmaze.ui.sp.TimeRaceTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5: the buy / ad-free menu item and the ad banner. */
@RunWith(RobolectricTestRunner.class)
public class BuyTest
{
	@Test
	public void buyDialogLeadsToTheStoreAndTheAppStaysUnpaid()
	{
		SinglePlayerLevelSelectActivity launcher = ShellDriver.start(SinglePlayerLevelSelectActivity.class);
		// menuTitle rebuilds the toolbar menu first, so the title reflects the current ad-free
		// state.
		assertEquals(launcher.getString(R.string.menu_buy), ShellDriver.menuTitle(launcher, R.id.action_buy).toString());
		assertTrue(launcher.findViewById(R.id.adView).isShown());

		ShellDriver.menu(launcher, R.id.action_buy);
		assertEquals(launcher.getString(R.string.buy_title),
				((TextView) ShellDriver.dialog().findViewById(android.R.id.title)).getText().toString());
		// The positive button starts an ACTION_VIEW intent for the market details page of the
		// app's own package.
		ShellDriver.answer(android.R.id.button1);
		Intent store = shadowOf(launcher).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.evvavan.ballmaze", store.getDataString());

		// nothing is bought here
		assertFalse(AdProviderRegistry.getProvider().isAdFree(launcher));
		assertEquals(launcher.getString(R.string.menu_buy), ShellDriver.menuTitle(launcher, R.id.action_buy).toString());
	}

	@Test
	public void adFreeTitleReadsDonateAndNoBannerShows() throws Exception
	{
		SinglePlayerLevelSelectActivity launcher = ShellDriver.start(SinglePlayerLevelSelectActivity.class);
		// After the unlock, the same launcher's rebuilt menu already reads donate.
		TimeRaceTest.unlock(launcher);
		assertEquals(launcher.getString(R.string.menu_donate), ShellDriver.menuTitle(launcher, R.id.action_buy).toString());
		// The banner is checked on a launcher started after the unlock, not on the one that was
		// open during it.
		launcher = ShellDriver.start(SinglePlayerLevelSelectActivity.class);
		assertFalse(launcher.findViewById(R.id.adView).isShown());
	}
}
