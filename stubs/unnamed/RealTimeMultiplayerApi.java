package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Play Games' real-time multiplayer API (Games.RealTimeMultiplayer): the rooms
 * are kept in this process and each player is a device's account (GameClient.useAccount), so
 * activities signed in as different accounts play against each other. Rooms fill by auto-match (same variant) or by invitation; every
 * callback and message is posted on the main looper, as the service delivers them. The opponent
 * picker and waiting room are the service's own screens: here they are Intents with the actions
 * below, answered by whoever drives them.
 */
public final class RealTimeMultiplayerApi {

    public static final String ACTION_SELECT_OPPONENTS = "unnamed.SELECT_OPPONENTS";
    public static final String ACTION_WAITING_ROOM = "unnamed.WAITING_ROOM";
    /** Status of a join naming no room with an invited place open. */
    public static final int STATUS_NO_SUCH_ROOM = 7004;

    /** One player's place in a room: the creator's, an auto-matched or an invited one. */
    private static final class Member {
        static final int CREATOR = 0, AUTO_MATCHED = 1, INVITED = 2;
        final String participantId;
        final GameClient client;
        final RoomConfig config;
        final int place;
        int status = Participant.STATUS_JOINED;
        boolean connected = false;

        Member(String participantId, GameClient client, RoomConfig config, int place) {
            this.participantId = participantId;
            this.client = client;
            this.config = config;
            this.place = place;
        }

        boolean present() {
            return status == Participant.STATUS_JOINED;
        }
    }

    private static final class RoomState {
        final String id;
        final int variant;
        final int playersNeeded;
        int autoMatchSlots;
        int invitedPlaces;
        boolean connected = false;
        final List<Member> members = new ArrayList<>();
        int participantCount = 0;

        RoomState(String id, int variant, int invitedPlaces, int autoMatchSlots) {
            this.id = id;
            this.variant = variant;
            this.playersNeeded = 1 + invitedPlaces + autoMatchSlots;
            this.invitedPlaces = invitedPlaces;
            this.autoMatchSlots = autoMatchSlots;
        }

        Member add(GameClient client, RoomConfig config, int place) {
            Member member = new Member("p" + (++participantCount), client, config, place);
            members.add(member);
            return member;
        }

        Member find(String playerId) {
            for (Member member : members) {
                if (member.client.getPlayerId().equals(playerId)) {
                    return member;
                }
            }
            return null;
        }

        Member byParticipantId(String participantId) {
            for (Member member : members) {
                if (member.participantId.equals(participantId)) {
                    return member;
                }
            }
            return null;
        }

        int presentCount() {
            int n = 0;
            for (Member member : members) {
                if (member.present()) {
                    ++n;
                }
            }
            return n;
        }

        Room snapshot() {
            List<Participant> participants = new ArrayList<>();
            for (Member member : members) {
                participants.add(participant(member));
            }
            return new Room(id, variant, participants);
        }
    }

    private static final Map<String, RoomState> rooms = new HashMap<>();
    private static int roomCount = 0;

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static Participant participant(Member member) {
        return new Participant(member.participantId, member.client.getPlayerId(), member.client.getPlayerName(), member.status, member.connected);
    }

    /**
     * Without invitees the player takes a free auto-match place in an unconnected room of the
     * same variant, else opens a new room; invitees get an Invitation each.
     */
    public final void create(GameClient client, final RoomConfig config) {
        if (!client.isConnected()) {
            return;
        }
        int autoMatchSlots = config.autoMatchCriteria != null ? config.autoMatchCriteria.getInt("min_automatch_players") : 0;
        RoomState room = null;
        if (config.invitees.isEmpty() && autoMatchSlots > 0) {
            for (RoomState open : rooms.values()) {
                if (!open.connected && open.autoMatchSlots > 0 && open.variant == config.variant && open.find(client.getPlayerId()) == null) {
                    room = open;
                    break;
                }
            }
        }
        Member member;
        if (room != null) {
            room.autoMatchSlots--;
            member = room.add(client, config, Member.AUTO_MATCHED);
        } else {
            room = new RoomState("room_" + (++roomCount), config.variant, config.invitees.size(), autoMatchSlots);
            rooms.put(room.id, room);
            member = room.add(client, config, Member.CREATOR);
        }
        final Room snapshot = room.snapshot();
        post(() -> config.roomUpdateListener.onRoomCreated(0, snapshot));
        for (String invitee : config.invitees) {
            InvitationsApi.deliver(invitee, new Invitation(room.id, participant(member), room.variant));
        }
        joined(room, member);
    }

    /**
     * Accepts an invitation (config.targetId) while its room has an invited place open. An invitation
     * accepted on one screen is joined by the next screen, signed in as the same account.
     */
    public final void join(GameClient client, final RoomConfig config) {
        if (!client.isConnected()) {
            return;
        }
        final RoomState room = rooms.get(config.targetId);
        if (room == null || room.invitedPlaces == 0 || room.find(client.getPlayerId()) != null) {
            post(() -> config.roomUpdateListener.onJoinedRoom(STATUS_NO_SUCH_ROOM, null));
            return;
        }
        room.invitedPlaces--;
        InvitationsApi.take(client.getPlayerId(), config.targetId);
        Member member = room.add(client, config, Member.INVITED);
        final Room snapshot = room.snapshot();
        post(() -> config.roomUpdateListener.onJoinedRoom(0, snapshot));
        joined(room, member);
    }

    /**
     * Tells the newcomer the room state and the others that it joined; once every place is
     * taken, all members connect.
     */
    private void joined(RoomState room, final Member newcomer) {
        final Room snapshot = room.snapshot();
        post(() -> newcomer.config.roomStatusUpdateListener.onRoomStateLoaded(snapshot));
        for (final Member member : room.members) {
            if (member != newcomer && member.present()) {
                post(() -> member.config.roomStatusUpdateListener.onPeerJoined(snapshot));
            }
        }
        if (room.presentCount() >= room.playersNeeded) {
            room.connected = true;
            for (Member member : room.members) {
                member.connected = member.present();
            }
            final Room connected = room.snapshot();
            for (final Member member : room.members) {
                if (member.present()) {
                    post(() -> {
                        member.config.roomStatusUpdateListener.onPeersConnected(connected);
                        member.config.roomUpdateListener.onRoomConnected(0, connected);
                    });
                }
            }
        }
    }

    /**
     * The player leaves; the members still present are told, and callback gets onLeftRoom.
     */
    public final void leave(final GameClient client, final RoomUpdateListener callback, String roomId) {
        if (!client.isConnected()) {
            return;
        }
        RoomState room = rooms.get(roomId);
        Member leaving = room != null ? room.find(client.getPlayerId()) : null;
        if (leaving != null && leaving.present()) {
            if (room.connected) {
                leaving.status = Participant.STATUS_LEFT;
                leaving.connected = false;
            } else {
                // Before the room connects its place opens again.
                room.members.remove(leaving);
                if (leaving.place == Member.AUTO_MATCHED) {
                    room.autoMatchSlots++;
                } else if (leaving.place == Member.INVITED) {
                    room.invitedPlaces++;
                }
            }
            final Room snapshot = room.snapshot();
            final List<String> left = Collections.singletonList(leaving.participantId);
            for (final Member member : room.members) {
                if (member.present()) {
                    post(() -> member.config.roomStatusUpdateListener.onPeerLeft(snapshot, left));
                }
            }
            if (room.presentCount() == 0) {
                rooms.remove(roomId);
            }
        }
        // As the service, it drops the callback of a client that disconnects before it is called
        // (a screen leaves its room on stop, then its client disconnects).
        post(() -> {
            if (client.isConnected()) {
                callback.onLeftRoom();
            }
        });
    }

    public final void sendUnreliableMessage(GameClient client, byte[] data, String roomId, String participantId) {
        deliver(client, data, roomId, participantId);
    }

    /** Delivered like sendUnreliableMessage: in this process nothing is lost. */
    public final void sendReliableMessage(GameClient client, byte[] data, String roomId, String participantId) {
        deliver(client, data, roomId, participantId);
    }

    /**
     * The data is copied at once (senders reuse their buffers) and handed over in send order, only
     * if the recipient is still in the room.
     */
    private void deliver(GameClient client, byte[] data, String roomId, String participantId) {
        RoomState room = rooms.get(roomId);
        if (!client.isConnected() || room == null) {
            return;
        }
        final Member from = room.find(client.getPlayerId());
        final Member to = room.byParticipantId(participantId);
        if (from == null || !from.present() || to == null) {
            return;
        }
        final byte[] copy = data.clone();
        post(() -> {
            if (to.present()) {
                to.config.messageListener.onRealTimeMessageReceived(new RealTimeMessage(from.participantId, copy));
            }
        });
    }

    /**
     * The opponent picker: answered with "players" (ArrayList of player ids) and optionally
     * "min_automatch_players"/"max_automatch_players".
     */
    public final Intent getSelectOpponentsIntent(GameClient client, int minPlayers, int maxPlayers) {
        return new Intent(ACTION_SELECT_OPPONENTS)
                .putExtra("player_id", client.getPlayerId())
                .putExtra("min_players", minPlayers)
                .putExtra("max_players", maxPlayers);
    }

    /**
     * The waiting room: answered with RESULT_OK once the room is connected, or a cancel/left
     * result.
     */
    public final Intent getWaitingRoomIntent(GameClient client, Room room, int minParticipantsToStart) {
        return new Intent(ACTION_WAITING_ROOM)
                .putExtra("player_id", client.getPlayerId())
                .putExtra("room_id", room.getRoomId())
                .putExtra("min_participants", minParticipantsToStart);
    }
}
