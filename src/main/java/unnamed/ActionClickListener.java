package unnamed;

import android.view.View;

/**
 * Any click leaves the current multiplayer room.
 */
public final class ActionClickListener implements View.OnClickListener {
    final MultiplayerManager controller;

    public ActionClickListener(MultiplayerManager controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        controller.leaveCurrentRoom();
    }


}
