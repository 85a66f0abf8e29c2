/*
 * Holds the manager given at construction and forwards each click to it, ignoring which view was
 * clicked.
 */
package unnamed;

import android.view.View;

/**
 * Any click leaves the current multiplayer room.
 */
public final class LeaveRoomClickListener implements View.OnClickListener {
    final MultiplayerManager controller;

    public LeaveRoomClickListener(MultiplayerManager controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        controller.leaveCurrentRoom();
    }


}
