package unnamed;

import android.view.View;

import com.evvavan.ballmaze.ui.mp.MultiplayerSelectFragment;

public final class JoinClickListener implements View.OnClickListener {
    final MultiplayerSelectFragment fragment;
    public JoinClickListener(MultiplayerSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Opens the player picker in the fragment's mode; skipped when the fragment has no host
        // activity.
        if (MultiplayerSelectFragment.getSelectActivity(fragment) != null) {
            MultiplayerSelectFragment.getSelectActivity(fragment).controller.invitePlayers(
                    MultiplayerSelectFragment.getMode(fragment)
            );
        }
    }

}
