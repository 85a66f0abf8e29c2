/*
 * Connects the game to a Play Games real-time room. Room status callbacks, delivered through
 * RoomEventAdapter, keep participants, roomId and selfParticipantId current, and the send, host
 * and count methods read that shared state. Incoming data is routed by sender participant id to a
 * MessageReceiver. Messages that arrive before their receiver exists are queued and replayed in
 * arrival order by registerHandler. Leaving the room, version errors and leave confirmation are
 * passed on to MultiplayerManager.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes incoming messages to handlers by sender id and queues them while no handler for that key
 * is registered.
 */
public final class ChallengeRoomManager extends MultiplayerConnection implements RealTimeMessageReceivedListener {

    /**
     * Snapshot of the room's participants, replaced on each room status callback; the loops below
     * iterate it directly, so it must be set before any of them runs.
     */
    List participants = null;
    /**
     * Set when the room connects or its state loads; while it is null, sends are skipped.
     */
    String roomId;
    Room room;
    String selfParticipantId = null;
    /**
     * Created here so the builders in MultiplayerManager can register it as this room's status
     * listener.
     */
    RoomStatusUpdateListener roomListener = new RoomEventAdapter(this);

    private MultiplayerManager controller;
    /**
     * Created lazily on the first message that has no handler; maps a sender id to its
     * RealTimeMessage objects in arrival order.
     */
    private Map pendingMessages;
    SignInHelper gameClient;

    public ChallengeRoomManager(MultiplayerManager controller) {
        this.controller = controller;
        this.gameClient = controller.getGameClient();
    }

    @Override
    public final void onRealTimeMessageReceived(RealTimeMessage message) {
        // The sender's participant id is the same key registerHandler and getHandler use.
        MessageReceiver handler = this.getHandler(message.getSenderParticipantId());
        if (handler != null) {
            handler.dispatch(message.getMessageData());
        } else {
            Log.w("GMSGameRoomManager", "No handler registered for" + message.getSenderParticipantId());
            if (this.pendingMessages == null) {
                this.pendingMessages = new HashMap();
            }

            // Messages from one sender are appended to a single list; for example, two early
            // messages from a peer wait in order until that peer's handler is registered.
            String cacheKey = message.getSenderParticipantId();
            List pending = (List) this.pendingMessages.get(cacheKey);
            if (pending == null) {
                pending = new ArrayList();
                this.pendingMessages.put(cacheKey, pending);
            }

            pending.add(message);
        }

    }

    @Override
    public final void registerHandler(String name, MessageReceiver handler) {
        // Registers the handler first, then replays the queued messages to it in arrival order;
        // the key is then mapped to null so a later registration finds nothing to replay.
        super.registerHandler(name, handler);
        if (this.pendingMessages != null) {
            List pending = (List) this.pendingMessages.get(name);
            if (pending != null) {
                for (RealTimeMessage message : (List<RealTimeMessage>) pending) {
                    handler.dispatch(message.getMessageData());
                }

                pending.clear();
                this.pendingMessages.put(name, (List) null);
            }
        }

    }

    @Override
    public final void transmit(byte[] data) {
        for (Participant participant : (List<Participant>) this.participants) {
            // Skips the local participant and anyone not joined; nothing is sent until
            // roomId is known.
            if (!participant.getParticipantId().equals(this.selfParticipantId) && participant.getStatus() == Participant.STATUS_JOINED && this.roomId != null) {
                Games.RealTimeMultiplayer.sendUnreliableMessage(this.gameClient.getApiClient(), data, this.roomId, participant.getParticipantId());
            }
        }

    }

    @Override
    public final void transmitReliable(byte[] data) {
        for (Participant participant : (List<Participant>) this.participants) {
            if (!participant.getParticipantId().equals(this.selfParticipantId) && participant.getStatus() == Participant.STATUS_JOINED && this.roomId != null) {
                // Same filter as transmit, but each send goes through the reliable API.
                Games.RealTimeMultiplayer.sendReliableMessage(this.gameClient.getApiClient(), data, this.roomId, participant.getParticipantId());
            }
        }

    }

    @Override
    public final void sendTo(String participantId, byte[] data) {
        // Unlike transmit, no participant status is checked; only a known roomId is required.
        if (this.roomId != null) {
            Games.RealTimeMultiplayer.sendUnreliableMessage(this.gameClient.getApiClient(), data, this.roomId, participantId);
        }

    }

    @Override
    public final void disconnect() {
        this.controller.leaveCurrentRoom();
    }

    // True when no connected participant has a lower id than this one: the one host of the room.
    @Override
    public final boolean isHost() {
        // The local participant compares equal to its own id, so it never disqualifies itself; for
        // example, with connected ids "a" and "b", the participant "a" is host and "b" is not.
        for (Participant participant : (List<Participant>) this.participants) {
            if (participant.isConnectedToRoom() && participant.getParticipantId().compareTo(this.selfParticipantId) < 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final List getParticipants() {
        // Collects the ids of every participant except the local one, with no status filter.
        List visiblePeers = new ArrayList();
        for (Participant participant : (List<Participant>) this.participants) {
            if (!participant.getParticipantId().equals(this.selfParticipantId)) {
                visiblePeers.add(participant.getParticipantId());
            }
        }

        return visiblePeers;
    }

    protected final void updateParticipants(Room room) {
        this.participants = room.getParticipants();
    }

    @Override
    public final int getConnectedPlayerCount() {
        // Counts participants connected to the room and joined; the local participant counts too
        // when it qualifies.
        int n = 0;
        for (Participant participant : (List<Participant>) this.participants) {
            if (participant.isConnectedToRoom() && participant.getStatus() == Participant.STATUS_JOINED) {
                ++n;
            }
        }

        return n;
    }

    @Override
    public final String getParticipantName(String participantId) {
        // Returned when no participant has the given id.
        String participantName = "unknown";
        for (Participant participant : (List<Participant>) this.participants) {
            if (participant.getParticipantId().equals(participantId)) {
                participantName = participant.getDisplayName();
                break;
            }
        }

        return participantName;
    }

    @Override
    public final void abortSession() {
        // Shows the incompatible-version dialog, which also leaves the room.
        this.controller.showIncompatibleVersionDialog();
    }

    @Override
    public final boolean isGameOver() {
        // Over when at most one participant passes the getConnectedPlayerCount count: only this one remains.
        return this.getConnectedPlayerCount() <= 1;
    }

    @Override
    public final boolean confirmLeaveGame() {
        // Returns whether a confirmation dialog was shown, which is the case exactly when a room
        // is held.
        return this.controller.confirmLeaveGame();
    }

}
