package com.google.android.gms.games.multiplayer;

/**
 * Stand-in for Play Games' OnInvitationReceivedListener: registered through
 * Games.Invitations, it is given each invitation that arrives for its player while registered.
 */
public interface OnInvitationReceivedListener {
    void onInvitationReceived(Invitation invitation);
}
