/*
 * Button click handler that hands the specific invitation it was built with back to the owning
 * InvitationDialogHandler's onAcceptInvitation.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.games.multiplayer.Invitation;

final class AcceptInvitationListener implements View.OnClickListener {

    final InvitationDialogHandler owner;
    final Invitation invitation;

    AcceptInvitationListener(InvitationDialogHandler owner, Invitation invitation) {
        this.owner = owner;
        this.invitation = invitation;
    }

    @Override
    public final void onClick(View view) {
        this.owner.onAcceptInvitation(this.invitation);
    }
}
