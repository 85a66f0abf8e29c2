package unnamed;

import com.google.android.gms.games.multiplayer.realtime.Room;

import java.util.List;

/**
 * Stand-in for Play Games' room status update listener: changes of a real-time room and its
 * participants, each with a fresh room snapshot. Posted on the main looper by
 * RealTimeMultiplayerApi.
 */
public interface RoomUpdateCallback {
    void onRoomCreated(Room room);

    void onRoomConnecting(Room room);

    void onPeersDisconnected(Room room, List participantIds);

    void onPeersConnected(Room room);

    void onPeersLeft(Room room, List participantIds);

    void onPeerDeclined(Room room);

    void onPeerJoined(Room room);

    void onPeerInvited(Room room);

    void onP2PConnected(Room room);

    void onRoomStateLoaded(Room room);
}
