/*
 * Keeps ChallengeRoomManager's view of the room current: every room status callback replaces its
 * participant list with the room's latest. When peers disconnect or leave, each one's registered
 * MessageReceiver gets onPeerLeft, so game logic sees both cases the same way. When the room state
 * loads, the room id and the local participant id are stored too, and the send methods and isHost
 * depend on them.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;

import java.util.List;

final class RoomEventAdapter implements RoomStatusUpdateListener {

    final ChallengeRoomManager manager;

    RoomEventAdapter(ChallengeRoomManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onRoomCreated(Room room) {
        this.manager.updateParticipants(room);
    }

    @Override
    public final void onRoomConnecting(Room room) {
        this.manager.updateParticipants(room);
    }

    @Override
    public final void onPeersDisconnected(Room room, List participantIds) {
        this.manager.updateParticipants(room);

        // Each affected id is reported to its handler via onPeerLeft; ids without a handler are
        // only logged.
        for (String participantId : (List<String>) participantIds) {
            MessageReceiver handler = this.manager.getHandler(participantId);
            if (handler != null) {
                handler.onPeerLeft();
            } else {
                Log.w("GMSGameRoomManager", "Peer disconnected but no handler registered.");
            }
        }

    }

    @Override
    public final void onPeersConnected(Room room) {
        this.manager.updateParticipants(room);
    }

    @Override
    public final void onPeerLeft(Room room, List participantIds) {
        this.manager.updateParticipants(room);

        // Handled the same way as onPeersDisconnected.
        for (String participantId : (List<String>) participantIds) {
            MessageReceiver handler = this.manager.getHandler(participantId);
            if (handler != null) {
                handler.onPeerLeft();
            } else {
                Log.w("GMSGameRoomManager", "Peer left but no handler registered.");
            }
        }

    }

    @Override
    public final void onPeerDeclined(Room room) {
        this.manager.updateParticipants(room);
    }

    @Override
    public final void onPeerJoined(Room room) {
        this.manager.updateParticipants(room);
    }

    @Override
    public final void onPeerInvitedToRoom(Room room) {
        this.manager.updateParticipants(room);
    }

    @Override
    public final void onP2PConnected(Room room) {
        this.manager.updateParticipants(room);
    }

    @Override
    public final void onRoomStateLoaded(Room room) {
        // Once roomId is set, the send methods of ChallengeRoomManager start sending.
        this.manager.roomId = room.getRoomId();
        // The local id is the room's participant id of the current player; isHost and
        // getParticipants compare against it.
        this.manager.selfParticipantId = room.getParticipantId(Games.Players.getCurrentPlayerId(this.manager.gameClient.getApiClient()));
        this.manager.participants = room.getParticipants();
    }
}
