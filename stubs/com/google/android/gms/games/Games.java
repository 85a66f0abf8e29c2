package com.google.android.gms.games;

import unnamed.AchievementsApi;
import unnamed.GameClient;
import unnamed.InvitationsApi;
import unnamed.LeaderboardsApi;
import unnamed.PlayersApi;
import unnamed.RealTimeMultiplayerApi;

/**
 * Stand-in for the Play Games entry point (Games): one facade for achievements, leaderboards,
 * players, invitations and real-time multiplayer. All data is kept in this process, per player
 * id; nothing happens while a client is not connected.
 */
public final class Games {

    public static final AchievementsApi Achievements = new AchievementsApi();
    public static final LeaderboardsApi Leaderboards = new LeaderboardsApi();
    public static final PlayersApi Players = new PlayersApi();
    public static final InvitationsApi Invitations = new InvitationsApi();
    public static final RealTimeMultiplayerApi RealTimeMultiplayer = new RealTimeMultiplayerApi();

    /**
     * Signs the player out of the games service, which ends the client's connection and forgets
     * the default account: no client signs in by itself until the player picks it again.
     */
    public static void signOut(GameClient client) {
        if (client.isConnected()) {
            client.clearDefaultAccount();
            client.disconnect();
        }
    }
}
