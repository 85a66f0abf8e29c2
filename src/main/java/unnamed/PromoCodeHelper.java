/*
 * Checks promo codes against a stored SHA-256 digest and records redemption in the "stars"
 * preferences. redeemCode logs the attempt to the tracker and hashes the lower-cased code. On a
 * match it stores a random salt and a digest of a fixed prefix, that salt and the code digest.
 * isCodeValid recomputes that digest from the stored salt and compares it with a given string, and
 * getStoredCode reads the stored value. All digests are Base64 without line wraps.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.evvavan.ballmaze.MainApplication;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public final class PromoCodeHelper
{
	public static boolean redeemCode(Activity paramActivity, String paramString)
	{
		// Null or empty input is rejected before anything is tracked.
		if ((paramString == null) || (paramString.isEmpty()))
			return false;
		ConfigProvider helper = HelperHolder.getHelper();
		// codes are only accepted without a config or when the config value is "aotd"
		if ((helper == null) || ("aotd".equals(helper.getConfig().getValue(paramActivity.getString(2131755062)))))
		{
			// Without a tracker no event is sent, but the check still runs.
			EventTracker tracker = ((MainApplication)paramActivity.getApplication()).getTracker(TrackerType.APP_TRACKER);
			if (tracker != null)
			{
				EventBuilder event = new EventBuilder();
				event.set("&ec", "promo");
				event.set("&ea", "entered-code");
				event.set("&el", paramString);
				tracker.send(event.build());
			}
			// Any exception during hashing or storing falls through to return false.
			try
			{
				// Lower-casing makes the match case-insensitive, so "ABC" and "abc" give the same
				// digest.
				String ourHash = sha256Base64(paramString.toLowerCase());
				String CODE_HASH = "X7BBjYuS1io9YT/R1OtSHsNTfA3ZNk+dR4xz6XlBq9A=";
				if (CODE_HASH.equals(ourHash)) {
					SharedPreferences.Editor edit = paramActivity.getSharedPreferences("stars", 0).edit();
					byte[] bs = new byte[16];
					(new SecureRandom()).nextBytes(bs);
					String salt = Base64.encodeToString(bs, Base64.NO_WRAP);
					edit.putString("stage1", salt);

					StageSet current = StageSetHolder.current;
					// Stores the current star count for stage 2 as text.
					edit.putString("stage2", "" + current.getStarsForStage(2));
					String pwd = "android_id" + salt + CODE_HASH;
					String pwdToStore = sha256Base64(pwd);
					edit.putString(paramActivity.getString(2131755062), pwdToStore);
					edit.apply();
					return true;
				}
			}
			catch (Exception e)
			{}
		}
		return false;
	}

	public static String getStoredCode(Context paramContext)
	{
		SharedPreferences prefs = paramContext.getSharedPreferences("stars", 0);
		String prop = paramContext.getString(2131755062);
		// Key and default are the same string, so when nothing is stored the key name itself is
		// returned.
		String defaultCode = paramContext.getString(2131755062);

		String code = prefs.getString(prop, defaultCode);
		return code;
	}

	public static boolean isCodeValid(Context paramContext, String paramString)
	{
		boolean bool = false;
		try
		{
			String defaultSaltHash = "X7BBjYuS1io9YT/R1OtSHsNTfA3ZNk+dR4xz6XlBq9A=";
			SharedPreferences sharedPref = paramContext.getSharedPreferences("stars", 0);
			// Without a stored salt, the constant digest is used in its place; a null input throws
			// inside the try and yields false.
			String salt = sharedPref.getString("stage1", defaultSaltHash);
			String pwd = "android_id" + salt + defaultSaltHash;
			String secCode = sha256Base64(pwd);
			boolean equals = paramString.equals(secCode);
			bool = equals;
		}
		catch (Exception e)
		{}
		return bool;
	}

    private static String sha256Base64(String paramString) throws NoSuchAlgorithmException
    {
    	MessageDigest digest = MessageDigest.getInstance("SHA-256");
    	// getBytes uses the platform default charset.
    	byte[] data = digest.digest(paramString.getBytes());
    	return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
