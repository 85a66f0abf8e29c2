package com.google.android.gms.games.multiplayer.realtime;

import java.util.List;

/**
 * Stand-in for Play Games' RoomStatusUpdateListener: changes of a real-time room and its
 * participants, each with a fresh room snapshot. Posted on the main looper by the room service
 * (unnamed.RealTimeMultiplayerApi).
 */
public interface RoomStatusUpdateListener {
    void onRoomCreated(Room room);

    void onRoomConnecting(Room room);

    void onPeersDisconnected(Room room, List participantIds);

    void onPeersConnected(Room room);

    void onPeerLeft(Room room, List participantIds);

    void onPeerDeclined(Room room);

    void onPeerJoined(Room room);

    void onPeerInvitedToRoom(Room room);

    void onP2PConnected(Room room);

    void onRoomStateLoaded(Room room);
}
