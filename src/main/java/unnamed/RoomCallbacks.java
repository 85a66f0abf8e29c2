/*
 * Receives room lifecycle results for MultiplayerManager. Creating or joining a room successfully
 * opens the waiting room. Connecting stores the room, its id and its mode on the current room
 * manager, and leaving unlocks the orientation and informs the listener. Any non-zero status is
 * reported to the listener as onVersionMismatch.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;

final class RoomCallbacks implements RoomUpdateListener {

    final MultiplayerManager manager;

    RoomCallbacks(MultiplayerManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onJoinedRoom(int status, Room room) {
        // Status 0 is success; any other value goes to the error branch.
        if (status != 0) {
            Log.e("MultiplayerManager", "*** Error: onJoinedRoom, status " + status);
            this.manager.listener.onVersionMismatch();
        } else {
            this.manager.showWaitingRoom(room);
        }

    }

    @Override
    public final void onLeftRoom() {
        // The orientation is unlocked before the listener is told.
        this.manager.unlockOrientation();
        this.manager.listener.onLeftRoom();
    }

    @Override
    public final void onRoomConnected(int status, Room room) {
        if (status != 0) {
            Log.e("MultiplayerManager", "*** Error: onRoomConnected, status " + status);
            this.manager.listener.onVersionMismatch();
        } else {
            // Requires MultiplayerManager to still hold the room manager created for this create
            // or join call.
            ChallengeRoomManager roomManager = this.manager.roomManager;
            roomManager.room = room;
            roomManager.roomId = room.getRoomId();
            // Variant 0 matches no GameMode, so fromId gives null and the pendingMode stored before
            // creation is used and consumed.
            roomManager.gameMode = GameMode.fromId(room.getVariant());
            if (room.getVariant() == 0 && this.manager.pendingMode != null) {
                this.manager.roomManager.gameMode = this.manager.pendingMode;
                this.manager.pendingMode = null;
            }
        }

    }

    @Override
    public final void onRoomCreated(int status, Room room) {
        if (status != 0) {
            Log.e("MultiplayerManager", "*** Error: onRoomConnected, status " + status);
            this.manager.listener.onVersionMismatch();
        } else {
            this.manager.showWaitingRoom(room);
        }

    }
}
