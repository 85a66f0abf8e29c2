/*
 * Click handler attached to the decline button of the invitation dialog; it holds a reference to
 * that dialog's handler.
 */
package unnamed;

import android.view.View;

final class DeclineInvitationListener implements View.OnClickListener {

    final InvitationDialogHandler owner;

    DeclineInvitationListener(InvitationDialogHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
    }
}
