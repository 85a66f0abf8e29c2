package com.google.android.gms.games.multiplayer.realtime;

/**
 * Stand-in for Play Games' RealTimeMessage: one message delivered by the in-process room service
 * (unnamed.RealTimeMultiplayerApi).
 */
public final class RealTimeMessage {

    /** Participant id of the sender. */
    public final String a;
    /** The message bytes (the receiver's own copy). */
    public final byte[] b;

    public RealTimeMessage(String senderParticipantId, byte[] data) {
        this.a = senderParticipantId;
        this.b = data;
    }
}
