package unnamed;

import android.content.Intent;

import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.OnInvitationReceivedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play Games' invitations API (Games.Invitations): each player's open invitations to
 * rooms of RealTimeMultiplayerApi, shown to the player's registered listener when they arrive and
 * kept in the player's inbox until accepted.
 */
public final class InvitationsApi {

    public static final String ACTION_INVITATION_INBOX = "unnamed.INVITATION_INBOX";

    private static final Map<String, OnInvitationReceivedListener> listeners = new HashMap<>();
    private static final Map<String, ArrayList<Invitation>> inboxes = new HashMap<>();

    public final void registerInvitationListener(GameClient client, OnInvitationReceivedListener listener) {
        if (client.isConnected()) {
            listeners.put(client.getPlayerId(), listener);
        }
    }

    public final void unregisterInvitationListener(GameClient client) {
        listeners.remove(client.getPlayerId());
    }

    /**
     * The inbox screen: it carries the open invitations ("invitations") and is answered with the
     * one picked ("invitation").
     */
    public final Intent getInvitationInboxIntent(GameClient client) {
        ArrayList<Invitation> inbox = inboxes.get(client.getPlayerId());
        return new Intent(ACTION_INVITATION_INBOX)
                .putExtra("player_id", client.getPlayerId())
                .putParcelableArrayListExtra("invitations", inbox != null ? new ArrayList<>(inbox) : new ArrayList<Invitation>());
    }

    static void deliver(final String playerId, final Invitation invitation) {
        ArrayList<Invitation> inbox = inboxes.get(playerId);
        if (inbox == null) {
            inbox = new ArrayList<>();
            inboxes.put(playerId, inbox);
        }
        inbox.add(invitation);
        RealTimeMultiplayerApi.post(() -> {
            OnInvitationReceivedListener listener = listeners.get(playerId);
            if (listener != null) {
                listener.onInvitationReceived(invitation);
            }
        });
    }

    /**
     * Removes the player's open invitation with this id, once accepted.
     */
    static void take(String playerId, String invitationId) {
        ArrayList<Invitation> inbox = inboxes.get(playerId);
        if (inbox != null) {
            for (Invitation invitation : inbox) {
                if (invitation.getInvitationId().equals(invitationId)) {
                    inbox.remove(invitation);
                    return;
                }
            }
        }
    }
}
