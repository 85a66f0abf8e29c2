/*
 * Decides whether to start the time race screen or to show a buy dialog. The screen starts only
 * when stars are saved for both stage1 and stage2 and isPurchased returns false, which happens
 * when the stored promo code validates. In every other case a dialog with buy and cancel buttons
 * is shown.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.evvavan.ballmaze.ui.sp.TimeRaceActivity;

public final class TimeRaceLauncher
{
  public static void startOrPromptPurchase(Activity paramActivity)
  {
    if ((!hasCompletedStages(paramActivity)) || (isPurchased(paramActivity)))
    {
      String str3;
      try
      {
        // If building the formatted message throws, a two-part fallback message is used instead.
        String str1 = paramActivity.getResources().getString(StringIds2.game_mode_buy, paramActivity.getString(2131755188));
        str3 = str1;
      }
      catch (Exception localException)
      {
        str3 = paramActivity.getString(StringIds2.buy_string_1) + "\n\n" + paramActivity.getString(StringIds2.buy_string_2);
      }
      new ButtonDialogBuilder(paramActivity).setTitle(StringIds2.buy_title).setMessage(str3).setPositiveButton(StringIds2.buy_positive, new BuyClickListener(paramActivity)).setNegativeButton(StringIds2.buy_negative, null).create().show();
      return;
    }
    Intent localIntent = new Intent(paramActivity, TimeRaceActivity.class);
    paramActivity.startActivity(localIntent);
  }

  public static boolean hasCompletedStages(Activity paramActivity)
  {
    // Mode 0 opens the stars preferences file with private access.
    SharedPreferences localSharedPreferences = paramActivity.getSharedPreferences("stars", 0);
     return ((localSharedPreferences.contains("stage1")) && (localSharedPreferences.contains("stage2")));
  }

  public static boolean isPurchased(Activity paramActivity)
  {
    return !PromoCodeHelper.isCodeValid(paramActivity, PromoCodeHelper.getStoredCode(paramActivity));
  }
}
