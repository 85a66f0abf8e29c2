package unnamed;

import android.view.View;

import com.evvavan.ballmaze.ui.mp.MultiplayerSelectFragment;

/**
 * Keeps only the fragment, not its host, so the host activity is looked up again on every click
 * and a click after the fragment is detached does nothing.
 */
public final class ShowInvitationsClickListener implements View.OnClickListener {
    final MultiplayerSelectFragment fragment;
    public ShowInvitationsClickListener(MultiplayerSelectFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public final void onClick(View v) {
        // Opens the invitation inbox through the host's manager. Nothing happens without a host
        // activity.
        if (MultiplayerSelectFragment.getSelectActivity(fragment) != null)

        {
            MultiplayerManager controller = MultiplayerSelectFragment.getSelectActivity(fragment).controller;
            controller.startInvitationInbox();
        }
    }

}
