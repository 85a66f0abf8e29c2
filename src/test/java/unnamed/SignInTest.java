package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvavan.ballmaze.R;
import com.evvavan.ballmaze.ui.sp.SinglePlayerLevelSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Job 3: the drawer's sign-in header and the cloud save. */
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
		assertTrue(ShellDriver.start(SinglePlayerLevelSelectActivity.class).gameHelper.isSignedIn());
	}

	private static void assertSignedIn(BaseSignInActivity activity)
	{
		assertEquals(View.GONE, activity.findViewById(R.id.sign_in).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.player_info).getVisibility());
		assertEquals(Achievements.players.getCurrentPlayer(activity.getApiClient()).b(),
				((TextView) activity.findViewById(R.id.player_name)).getText().toString());
	}

	private static void assertSignedOut(BaseSignInActivity activity)
	{
		assertEquals(View.VISIBLE, activity.findViewById(R.id.sign_in).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.player_info).getVisibility());
	}

	@Test
	public void cloudSaveIsMergedIntoTheStarsAndSaveStateUploadsThem()
	{
		BaseSignInActivity launcher = ShellDriver.start(SinglePlayerLevelSelectActivity.class);
		// the sign-in loaded the cloud save: none yet
		assertTrue(launcher.signInPending);
		GameClient client = launcher.getApiClient();
		StageSet stages = launcher.stateHolder;
		stages.saveData.updateStars(stages.getLevelKey(1, 0), 1);

		// the player's other device saved 3 stars on level 1 and 2 on level 2 of stage 1
		SaveData cloud = new SaveData();
		cloud.updateStars(stages.getLevelKey(1, 0), 3);
		cloud.updateStars(stages.getLevelKey(1, 1), 2);
		SavedGames.save(client, cloud.toString().getBytes());
		// loaded as after a sign-in
		SavedGames.load(client).setCallback(launcher.gameCallback);
		ShellDriver.settle();
		assertEquals(3, stages.getStarsForLevel(1, 0));
		assertEquals(2, stages.getStarsForLevel(1, 1));
		SaveData kept = new SaveData(launcher.getSharedPreferences("BMPN", Context.MODE_PRIVATE), "levels");
		assertEquals(3, kept.getStars(stages.getLevelKey(1, 0)));

		stages.saveData.updateStars(stages.getLevelKey(1, 2), 4);
		launcher.saveState();
		final SaveData[] uploaded = new SaveData[1];
		SavedGames.load(client).setCallback(result -> uploaded[0] = new SaveData(((SaveResult) result).getReply().getData()));
		ShellDriver.settle();
		assertEquals(stages.saveData.toString(), uploaded[0].toString());
		assertEquals(4, uploaded[0].getStars(stages.getLevelKey(1, 2)));
	}
}
