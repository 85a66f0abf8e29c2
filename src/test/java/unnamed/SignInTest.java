package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvavan.ballmaze.MainApplication;
import com.evvavan.ballmaze.R;
import com.evvavan.ballmaze.ui.mp.MultiplayerSelectActivity;
import com.evvavan.ballmaze.ui.sp.SinglePlayerLevelSelectActivity;
import com.evvavan.ballmaze.ui.sp.TimeRaceInfoActivity;
import com.google.android.gms.games.Games;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Job 3: the drawer's sign-in header and the cloud save; every screen is the device's one account. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest
{
	@Test
	public void headerShowsThePlayerAndSignsOutThroughTheDialogUntilTheUserSignsInAgain()
	{
		// the avatar's palette is made at once
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		SinglePlayerLevelSelectActivity launcher = ShellDriver.start(SinglePlayerLevelSelectActivity.class);
		assertTrue(launcher.gameHelper.isSignedIn());
		assertSignedIn(launcher);
		ImageView avatar = (ImageView) launcher.findViewById(R.id.player_image);
		assertTrue(avatar.getDrawable() instanceof BitmapDrawable);
		// the header takes a colour of the avatar's palette
		int tint = ((ColorDrawable) launcher.findViewById(R.id.player_info).getBackground()).getColor();
		assertNotEquals(launcher.getResources().getColor(R.color.theme_primary), tint);
		String player = launcher.getApiClient().getPlayerId();
		// the time race and multiplayer screens sign in as the same player
		for (BaseSignInActivity screen : new BaseSignInActivity[] { ShellDriver.start(TimeRaceInfoActivity.class),
				ShellDriver.start(MultiplayerSelectActivity.class) })
		{
			assertSignedIn(screen);
			assertEquals(player, screen.getApiClient().getPlayerId());
		}

		launcher.findViewById(R.id.player_info).performClick();
		assertEquals(launcher.getString(R.string.signed_in_msg),
				((TextView) ShellDriver.dialog().findViewById(android.R.id.text1)).getText().toString());
		ShellDriver.answer(android.R.id.button1);
		assertFalse(launcher.gameHelper.isSignedIn());
		assertSignedOut(launcher);

		// the next screen does not sign in by itself after a sign-out
		SinglePlayerLevelSelectActivity next = ShellDriver.start(SinglePlayerLevelSelectActivity.class);
		assertFalse(next.gameHelper.isSignedIn());
		assertSignedOut(next);

		next.findViewById(R.id.sign_in_button).performClick();
		ShellDriver.settle();
		assertTrue(next.gameHelper.isSignedIn());
		assertSignedIn(next);
		assertEquals(player, next.getApiClient().getPlayerId());
		assertTrue(ShellDriver.start(SinglePlayerLevelSelectActivity.class).gameHelper.isSignedIn());
	}

	private static void assertSignedIn(BaseSignInActivity activity)
	{
		assertEquals(View.GONE, activity.findViewById(R.id.sign_in).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.player_info).getVisibility());
		assertEquals(Games.Players.getCurrentPlayer(activity.getApiClient()).getDisplayName(),
				((TextView) activity.findViewById(R.id.player_name)).getText().toString());
	}

	private static void assertSignedOut(BaseSignInActivity activity)
	{
		assertEquals(View.VISIBLE, activity.findViewById(R.id.sign_in).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.player_info).getVisibility());
	}

	@Test
	public void aNewStartLoadsTheAccountsCloudSaveAndMergesItIntoTheStars()
	{
		BaseSignInActivity launcher = ShellDriver.start(SinglePlayerLevelSelectActivity.class);
		// the sign-in loaded the cloud save: none yet
		assertTrue(launcher.savedGamesLoaded);
		StageSet stages = launcher.stateHolder;
		// stars won here are saved on the device and in the account's cloud save
		stages.saveData.updateStars(stages.getLevelKey(1, 0), 3);
		stages.saveData.updateStars(stages.getLevelKey(1, 1), 2);
		launcher.saveState();

		// a new start of the app with the local progress cleared
		launcher.getSharedPreferences("BMPN", Context.MODE_PRIVATE).edit().clear().commit();
		((MainApplication) launcher.getApplication()).onCreate();
		assertEquals(0, StageSetHolder.current.getStarsForLevel(1, 0));
		StageSetHolder.current.saveData.updateStars(stages.getLevelKey(1, 2), 4);
		BaseSignInActivity next = ShellDriver.start(SinglePlayerLevelSelectActivity.class);
		assertEquals(3, next.stateHolder.getStarsForLevel(1, 0));
		assertEquals(2, next.stateHolder.getStarsForLevel(1, 1));
		assertEquals(4, next.stateHolder.getStarsForLevel(1, 2));
		SaveData kept = new SaveData(launcher.getSharedPreferences("BMPN", Context.MODE_PRIVATE), "levels");
		assertEquals(3, kept.getStars(stages.getLevelKey(1, 0)));
	}
}
