/*
 * Connects the invitation dialog to any InvitationCallback. When the user accepts an invitation in
 * the dialog, it is handed to onInvitation unchanged.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.games.multiplayer.Invitation;

/**
 * Invitation handler which forwards accepted invitations to an invitation callback.
 */
public final class InvitationRequestHandler extends InvitationDialogHandler
{
    /**
     * The context goes to the dialog base class, and the callback receives accepted invitations.
     */
    public InvitationRequestHandler(Context context, InvitationCallback callback)
    {
        super(context);
        this.callback = callback;
    }

    @Override
    protected final void onAcceptInvitation(Invitation invitation)
    {
        // The invitation is handed over as is.
        callback.onInvitation(invitation);
    }

    private InvitationCallback callback;
}
