/*
 * Connects the invitation dialog to the multiplayer manager. When the user accepts an invitation
 * in the dialog, it is passed straight to acceptInvitation.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.games.multiplayer.Invitation;

/**
 * Invitation handler which forwards accepted invitations to the multiplayer manager.
 */
public final class InvitationAcceptHandler extends InvitationDialogHandler
{
    /**
     * The context goes to the dialog base class, and the manager is kept for accepted invitations.
     */
    public InvitationAcceptHandler(MultiplayerManager callback, Context context)
    {
        super(context);
        this.callback = callback;
    }

    @Override
    protected final void onAcceptInvitation(Invitation invitation)
    {
        // The invitation is passed through unchanged. Any further handling happens in
        // MultiplayerManager.
        callback.acceptInvitation(invitation);
    }

    private MultiplayerManager callback;
}
