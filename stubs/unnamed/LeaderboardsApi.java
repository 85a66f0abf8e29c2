package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play Games' leaderboards API (Games.Leaderboards): each player's best
 * score per leaderboard (higher is better), kept in this process.
 */
public final class LeaderboardsApi {

    public static final String ACTION_SHOW_LEADERBOARDS = "unnamed.SHOW_LEADERBOARDS";

    private final Map<String, Map<String, Long>> bestScores = new HashMap<>();

    public final synchronized void submitScore(GameClient client, String leaderboardId, long score) {
        if (!client.isConnected()) {
            return;
        }
        Map<String, Long> scores = bestScores.get(client.getPlayerId());
        if (scores == null) {
            scores = new HashMap<>();
            bestScores.put(client.getPlayerId(), scores);
        }
        Long best = scores.get(leaderboardId);
        if (best == null || score > best) {
            scores.put(leaderboardId, score);
        }
    }

    /**
     * The service's leaderboards screen for the player: it carries the best scores ("scores",
     * leaderboard id to score).
     */
    public final synchronized Intent getAllLeaderboardsIntent(GameClient client) {
        Bundle scores = new Bundle();
        Map<String, Long> best = bestScores.get(client.getPlayerId());
        if (best != null) {
            for (Map.Entry<String, Long> entry : best.entrySet()) {
                scores.putLong(entry.getKey(), entry.getValue());
            }
        }
        return new Intent(ACTION_SHOW_LEADERBOARDS)
                .putExtra("player_id", client.getPlayerId())
                .putExtra("scores", scores);
    }
}
