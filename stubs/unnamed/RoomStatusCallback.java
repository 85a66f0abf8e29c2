package unnamed;

import com.google.android.gms.games.multiplayer.realtime.Room;

/**
 * Stand-in for Play Games' room update listener: the outcome of creating, joining, connecting and
 * leaving a real-time room (status 0 is success). Posted on the main looper by
 * RealTimeMultiplayerApi.
 */
public interface RoomStatusCallback {
    void onRoomCreated(int status, Room room);

    void onJoinedRoom(int status, Room room);

    void onRoomConnected(int status, Room room);

    void onLeftRoom();
}
