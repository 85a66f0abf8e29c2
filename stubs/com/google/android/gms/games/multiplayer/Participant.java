package com.google.android.gms.games.multiplayer;

/**
 * Stand-in for Play Games' multiplayer Participant: one player's entry in a real-time room, as
 * the in-process room service (unnamed.RealTimeMultiplayerApi) reports it. Each room snapshot
 * carries its own copies.
 */
public final class Participant {

    /** Status of a player who is in the room. */
    public static final int STATUS_JOINED = 2;
    /** Status of a player who has left the room. */
    public static final int STATUS_LEFT = 4;

    private final String participantId;
    private final String playerId;
    private final String displayName;
    private final int status;
    private final boolean connected;

    public Participant(String participantId, String playerId, String displayName, int status, boolean connected) {
        this.participantId = participantId;
        this.playerId = playerId;
        this.displayName = displayName;
        this.status = status;
        this.connected = connected;
    }

    /** Status in the room (STATUS_JOINED or STATUS_LEFT). */
    public final int getStatus() {
        return status;
    }

    /** True once the room is connected and this player is still in it. */
    public final boolean isConnectedToRoom() {
        return connected;
    }

    /** Display name. */
    public final String getDisplayName() {
        return displayName;
    }

    /** Participant id, unique in its room. */
    public final String getParticipantId() {
        return participantId;
    }

    /** Id of the player behind this participant. */
    public final String getPlayerId() {
        return playerId;
    }
}
