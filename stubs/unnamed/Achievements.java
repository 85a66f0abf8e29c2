package unnamed;

/**
 * Stand-in for the Play Games entry point (Games): one facade for achievements
 * (milestoneAchievement), leaderboards (pointsAchievement), players, invitations and real-time
 * multiplayer. All data is kept in this process, per player id; nothing happens while a client
 * is not connected.
 */
public final class Achievements {

    public static final AchievementsApi milestoneAchievement = new AchievementsApi();
    public static final LeaderboardsApi pointsAchievement = new LeaderboardsApi();
    public static final PlayersApi players = new PlayersApi();
    public static final InvitationsApi invitations = new InvitationsApi();
    public static final RealTimeMultiplayerApi realTimeMultiplayer = new RealTimeMultiplayerApi();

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
