package com.google.android.gms.games.multiplayer.realtime;

/**
 * Stand-in for Play Games' RoomUpdateListener: the outcome of creating, joining, connecting and
 * leaving a real-time room (status 0 is success). Posted on the main looper by the room service
 * (unnamed.RealTimeMultiplayerApi).
 */
public interface RoomUpdateListener {
    void onRoomCreated(int status, Room room);

    void onJoinedRoom(int status, Room room);

    void onRoomConnected(int status, Room room);

    void onLeftRoom();
}
