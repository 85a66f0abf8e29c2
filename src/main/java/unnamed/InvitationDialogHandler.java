package unnamed;

import android.content.Context;

import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.OnInvitationReceivedListener;

/**
 * Shows an incoming invitation; subclasses decide what accepting does, while declining makes no
 * callback.
 */
public abstract class InvitationDialogHandler implements OnInvitationReceivedListener {

    private Context context;

    public InvitationDialogHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void onInvitationReceived(Invitation invitation) {
        ButtonDialogBuilder builder = new ButtonDialogBuilder(context);
        // The message is the inviter's name followed by a space and the is_inviting_you string.
        builder.setTitle(StringIds2.incoming_invitation_text)
                .setMessage(invitation.getInviter().getDisplayName() + " " + context.getString(StringIds2.is_inviting_you));
        builder.setPositiveButton(StringIds2.btn_start_tutorial_yes, new AcceptInvitationListener(this, invitation));
        builder.setNegativeButton(StringIds2.btn_start_tutorial_no, new DeclineInvitationListener(this));
        builder.create().show();
    }

    /**
     * Called only from the positive button of the dialog built in onInvitationReceived.
     */
    protected abstract void onAcceptInvitation(Invitation invitation);

}
