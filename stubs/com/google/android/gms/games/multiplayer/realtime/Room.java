package com.google.android.gms.games.multiplayer.realtime;

import com.google.android.gms.games.multiplayer.Participant;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Play Games' real-time Room: a snapshot of one room of the in-process room service
 * (unnamed.RealTimeMultiplayerApi), taken when a callback is posted.
 */
public final class Room {

    private final String roomId;
    private final int variant;
    private final List<Participant> participants;

    public Room(String roomId, int variant, List<Participant> participants) {
        this.roomId = roomId;
        this.variant = variant;
        this.participants = Collections.unmodifiableList(participants);
    }

    /** Room id. */
    public final String getRoomId() {
        return roomId;
    }

    /** The room's variant (the game mode id it was created with). */
    public final int getVariant() {
        return variant;
    }

    /** Every participant, in join order. */
    public final List<Participant> getParticipants() {
        return participants;
    }

    /** The participant id of the given player in this room, or null if not in it. */
    public final String getParticipantId(String playerId) {
        for (Participant participant : participants) {
            if (participant.getPlayerId().equals(playerId)) {
                return participant.getParticipantId();
            }
        }
        return null;
    }
}
