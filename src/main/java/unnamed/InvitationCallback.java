package unnamed;

import com.google.android.gms.games.multiplayer.Invitation;

/**
 * Callback listener for an invitation inbox.
 */
public interface InvitationCallback
{
    /**
     * Receives an invitation that the user accepted in the inbox dialog.
     */
    void onInvitation(Invitation invitation);
}
