/*
 * Keeps a shared set of star achievement ids and unlocks Google Play Games achievements through a
 * GameClient. The constructor fills the static starAchievements set from string resources the
 * first time an instance is built, so later instances reuse the same set. The static unlock
 * helpers take either a ready id or a string resource id. notifyAchievement unlocks only while the
 * client is connected and otherwise shows a toast.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.google.android.gms.games.Games;

import java.util.HashSet;
import java.util.Set;

public final class AchievementManager
{
    // Lists of achievements
    public static Set<String> starAchievements = new HashSet<>();
    public static Set<String> unlockedAchievements = new HashSet<>();
    public static Set<String> pendingAchievements = new HashSet<>();

    /**
     * Stores the client and context on the instance, then fills starAchievements from resources if
     * it is still empty.
     */
    public AchievementManager(GameClient client, Context context)
    {
        this.client = client;
        this.context = context;
        Resources res = context.getResources();

        // The set is static, so this guard means the resources are read only once per process and
        // not again by each new instance.
        if (starAchievements.isEmpty())
        {
            starAchievements.add(res.getString(StringIds2.achievement_stars_3000));
            starAchievements.add(res.getString(StringIds2.achievement_stars_2500));
            starAchievements.add(res.getString(StringIds2.achievement_stars_2000));
            starAchievements.add(res.getString(StringIds2.achievement_stars_1500));
            starAchievements.add(res.getString(StringIds2.achievement_stars_1000));
            starAchievements.add(res.getString(StringIds2.achievement_stars_500));
            starAchievements.add(res.getString(StringIds2.achievement_stars_250));
            starAchievements.add(res.getString(StringIds2.achievement_stars_100));
            starAchievements.add(res.getString(StringIds2.achievement_stars_50));
            starAchievements.add(res.getString(StringIds2.achievement_stars_25));
            starAchievements.add(res.getString(StringIds2.achievement_stars_10));
        }
    }

    static public void unlockAchievementId(GameClient client, String achievementId)
    {
        Games.Achievements.unlock(client, achievementId);
    }

    /**
     * Resolves resId to its string through the context, then unlocks that id exactly as
     * unlockAchievementId does.
     */
    static public void unlockAchievementResource(Context context, GameClient client, int resId)
    {
        Games.Achievements.unlock(client, context.getString(resId));
    }

    /**
     * When connected, reports the achievement named by resId. Otherwise shows messageResId,
     * which Toast treats as a string resource id, not as text.
     */
    static public void notifyAchievement(Context context, GameClient client, int resId, int messageResId)
    {
        if (client.isConnected())
        {
            Games.Achievements.unlock(client, context.getString(resId));
        }
        else
        {
            Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Takes whatever StageSetHolder.current holds when this object is built, and does not follow
     * later changes to the holder.
     */
    public StageSet stageSet = StageSetHolder.current;
    public GameClient client;
    public Context context;
}
