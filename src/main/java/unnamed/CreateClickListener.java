/*
 * Click handler that calls onClose on the fragment's select activity.
 */
package unnamed;

import android.view.View;

import com.evvavan.ballmaze.ui.mp.MultiplayerSelectFragment;

public final class CreateClickListener implements View.OnClickListener {
    final MultiplayerSelectFragment fragment;
    public CreateClickListener(MultiplayerSelectFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public final void onClick(View v) {
        // Does nothing when getSelectActivity returns null.
        if (MultiplayerSelectFragment.getSelectActivity(fragment) != null)

        {
            MultiplayerSelectFragment.getSelectActivity(fragment).onClose();
        }
    }


}
