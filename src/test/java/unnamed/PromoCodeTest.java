/*
 * Enters an empty code and then a wrong one in the settings' promo dialog and checks that each is
 * refused with the invalid toast and unlocks nothing. Afterwards there are no stars, the stage set
 * is the same object, the ads stay on, and starting the time race still prompts for purchase.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.preference.Preference;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evvavan.ballmaze.R;
import com.evvavan.ballmaze.preferences.BMPreferenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 11, promo code: a wrong or empty code entered in settings is refused and unlocks nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoCodeTest
{
	@Test
	public void wrongOrEmptyCodeIsRefusedAndUnlocksNothing()
	{
		BMPreferenceActivity a = Robolectric.buildActivity(BMPreferenceActivity.class).setup().get();
		// Idles the main looper so the preference list is filled before it is searched.
		ShadowLooper.idleMainLooper();
		StageSet stages = StageSetHolder.current;
		ListView list = (ListView) a.findViewById(android.R.id.list);
		for (String code : new String[] { "", "not a code" }) {
			// Finds the row whose preference key is pref_promo and clicks it, which opens the code
			// dialog again for each code.
			for (int i = 0; i < list.getAdapter().getCount(); i++)
				if ("pref_promo".equals(((Preference) list.getAdapter().getItem(i)).getKey()))
					list.performItemClick(null, i, i);
			Dialog d = ShadowDialog.getLatestDialog();
			((EditText) d.findViewById(R.id.promo_code_et)).setText(code);
			d.findViewById(android.R.id.button1).performClick();
			// Both codes end in the same toast, so the empty code takes the same path as a wrong
			// one.
			assertEquals(a.getString(R.string.promo_invalid), ShadowToast.getTextOfLatestToast());
		}
		assertFalse(a.isFinishing());
		assertNull(shadowOf(a).getNextStartedActivity());
		// The "stars" preferences must hold no entries at all.
		assertTrue(a.getSharedPreferences("stars", 0).getAll().isEmpty());
		// the stage set, the ads and the time race stay as they were
		assertSame(stages, StageSetHolder.current);
		assertFalse(AdProviderRegistry.getProvider().isAdFree(a));
		// Starting the time race starts no activity and shows the buy dialog instead, so the race
		// is still locked.
		TimeRaceLauncher.startOrPromptPurchase(a);
		assertNull(shadowOf(a).getNextStartedActivity());
		assertEquals(a.getString(R.string.buy_title), ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.title)).getText().toString());
	}
}
