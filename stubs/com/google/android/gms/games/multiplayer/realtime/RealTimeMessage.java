package com.google.android.gms.games.multiplayer.realtime;

/**
 * Stand-in for Play Games' RealTimeMessage: one message delivered by the in-process room service
 * (unnamed.RealTimeMultiplayerApi).
 */
public final class RealTimeMessage {

    private final String senderParticipantId;
    private final byte[] messageData;

    public RealTimeMessage(String senderParticipantId, byte[] messageData) {
        this.senderParticipantId = senderParticipantId;
        this.messageData = messageData;
    }

    /** Participant id of the sender. */
    public final String getSenderParticipantId() {
        return senderParticipantId;
    }

    /** The message bytes (the receiver's own copy). */
    public final byte[] getMessageData() {
        return messageData;
    }
}
