package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stand-in for Play Games' RoomConfig: what a room create or join asks for, as RoomConfigBuilder
 * collected it.
 */
public final class RoomConfig {

    final RoomStatusCallback statusCallback;
    final RealTimeListener messageListener;
    final RoomUpdateCallback roomUpdateListener;
    final Bundle autoMatchCriteria;
    final String targetId;
    final ArrayList<String> invitees;
    final int variant;

    RoomConfig(RoomConfigBuilder builder) {
        this.statusCallback = builder.statusCallback;
        this.messageListener = builder.messageListener;
        this.roomUpdateListener = builder.roomUpdateListener;
        this.autoMatchCriteria = builder.autoMatchCriteria;
        this.targetId = builder.targetId;
        this.invitees = new ArrayList<>(builder.invitees);
        this.variant = builder.variant;
    }

    /**
     * Numbers of other players to auto-match (besides the invited ones); the mask is kept but
     * matches every player here.
     */
    public static Bundle createAutoMatchCriteria(int minAutoMatchPlayers, int maxAutoMatchPlayers, long exclusiveBitMask) {
        Bundle criteria = new Bundle();
        criteria.putInt("min_automatch_players", minAutoMatchPlayers);
        criteria.putInt("max_automatch_players", maxAutoMatchPlayers);
        criteria.putLong("exclusive_bit_mask", exclusiveBitMask);
        return criteria;
    }

    public static RoomConfigBuilder builder(RoomStatusCallback statusCallback) {
        return new RoomConfigBuilder(statusCallback);
    }
}
