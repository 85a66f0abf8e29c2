package unnamed;

import android.os.Bundle;

import com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;

import java.util.ArrayList;

/**
 * Stand-in for Play Games' RoomConfig: what a room create or join asks for, as its Builder
 * collected it.
 */
public final class RoomConfig {

    final RoomUpdateListener roomUpdateListener;
    final RealTimeMessageReceivedListener messageListener;
    final RoomStatusUpdateListener roomStatusUpdateListener;
    final Bundle autoMatchCriteria;
    final String targetId;
    final ArrayList<String> invitees;
    final int variant;

    RoomConfig(Builder builder) {
        this.roomUpdateListener = builder.roomUpdateListener;
        this.messageListener = builder.messageListener;
        this.roomStatusUpdateListener = builder.roomStatusUpdateListener;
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

    public static Builder builder(RoomUpdateListener roomUpdateListener) {
        return new Builder(roomUpdateListener);
    }

    /**
     * Stand-in for Play Games' RoomConfig.Builder: callers set the listeners, the variant and what
     * to create or join, then build().
     */
    public static final class Builder {

        final RoomUpdateListener roomUpdateListener;
        RealTimeMessageReceivedListener messageListener;
        RoomStatusUpdateListener roomStatusUpdateListener;
        Bundle autoMatchCriteria;
        /** Id of the invitation to accept (join only). */
        String targetId;
        /** Player ids to invite (create only). */
        final ArrayList<String> invitees = new ArrayList<>();
        /** 0 when unset: a joined room keeps its creator's variant. */
        int variant = 0;

        Builder(RoomUpdateListener roomUpdateListener) {
            this.roomUpdateListener = roomUpdateListener;
        }

        public final Builder setMessageReceivedListener(RealTimeMessageReceivedListener listener) {
            this.messageListener = listener;
            return this;
        }

        public final Builder setRoomStatusUpdateListener(RoomStatusUpdateListener listener) {
            this.roomStatusUpdateListener = listener;
            return this;
        }

        public final Builder setAutoMatchCriteria(Bundle autoMatchCriteria) {
            this.autoMatchCriteria = autoMatchCriteria;
            return this;
        }

        public final Builder setInvitationIdToAccept(String invitationId) {
            this.targetId = invitationId;
            return this;
        }

        public final Builder addPlayersToInvite(ArrayList<String> playerIds) {
            this.invitees.addAll(playerIds);
            return this;
        }

        public final Builder setVariant(int variant) {
            this.variant = variant;
            return this;
        }

        public final RoomConfig build() {
            return new RoomConfig(this);
        }
    }
}
