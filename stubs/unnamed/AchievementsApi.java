package unnamed;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Play Games' achievements API (Games.Achievements): the unlocked
 * achievement ids of each player, kept in this process.
 */
public final class AchievementsApi {

    public static final String ACTION_SHOW_ACHIEVEMENTS = "unnamed.SHOW_ACHIEVEMENTS";

    private final Map<String, Set<String>> unlocked = new HashMap<>();

    public final synchronized void unlock(GameClient client, String achievementId) {
        if (!client.isConnected()) {
            return;
        }
        Set<String> ids = unlocked.get(client.getPlayerId());
        if (ids == null) {
            ids = new LinkedHashSet<>();
            unlocked.put(client.getPlayerId(), ids);
        }
        ids.add(achievementId);
    }

    /**
     * The service's achievements screen for the player: it carries the unlocked ids ("unlocked").
     */
    public final synchronized Intent getAchievementsIntent(GameClient client) {
        Set<String> ids = unlocked.get(client.getPlayerId());
        return new Intent(ACTION_SHOW_ACHIEVEMENTS)
                .putExtra("player_id", client.getPlayerId())
                .putStringArrayListExtra("unlocked", ids != null ? new ArrayList<>(ids) : new ArrayList<String>());
    }
}
