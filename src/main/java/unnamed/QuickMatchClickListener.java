/*
 * On click, asks the select activity's controller to start a quick match in the fragment's mode.
 * Nothing happens when the fragment has no select activity.
 */
package unnamed;

import android.view.View;

import com.evvavan.ballmaze.ui.mp.MultiplayerSelectFragment;

public final class QuickMatchClickListener implements View.OnClickListener {
    final MultiplayerSelectFragment fragment;
    public QuickMatchClickListener(MultiplayerSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (MultiplayerSelectFragment.getSelectActivity(fragment) != null) {
            MultiplayerSelectFragment.getSelectActivity(fragment).controller.startQuickMatch(MultiplayerSelectFragment.getMode(fragment));
        }
    }

}
