/*
 * Drives the Play Games real-time room flow for one activity: picking opponents, the invitation
 * inbox, quick match and accepting invitations. Each path builds a room config pointing at the
 * shared RoomCallbacks and a fresh ChallengeRoomManager, tells the listener a request was sent,
 * and locks the screen orientation. Results from the selection, inbox and waiting-room screens
 * return through handleActivityResult under request codes 10000, 10001 and 10002; RoomCallbacks
 * then opens the waiting room and fills in the room manager. pendingMode carries the chosen mode
 * across these asynchronous steps, and leaving the room releases the orientation lock.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.util.Preconditions;
import android.view.Display;
import android.view.Surface;
import android.widget.Toast;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;

import java.util.ArrayList;

public final class MultiplayerManager {

    /**
     * One callback object shared by create, join and leave, so every room update reaches this
     * manager.
     */
    private RoomUpdateListener roomCallbacks = new RoomCallbacks(this);
    /**
     * The current room's manager; it is null when no room is held, which is what isInRoom reports.
     */
    ChallengeRoomManager roomManager;

    protected SignInHelper gameClient;
    protected Activity activity;
    protected MultiplayerListener listener;
    /**
     * Set to false whenever the waiting room opens; waiting-room results are acted on only while
     * it is false.
     */
    protected boolean roomConnected;
    /**
     * The mode chosen before a room exists. It is consumed when the selection result builds the
     * room, or when RoomCallbacks takes it for a variant-0 room.
     */
    protected GameMode pendingMode;

    public MultiplayerManager(Activity activity, SignInHelper gameClient, MultiplayerListener listener) {
        this.gameClient = gameClient;
        this.activity = activity;
        this.listener = listener;
    }

    public final void abandonRoom() {
        this.leaveCurrentRoom();
    }

    public final SignInHelper getGameClient() {
        return this.gameClient;
    }

    private ChallengeRoomManager newRoomManager() {
        // Leaves the old room first, so only one room manager is held at a time.
        if (this.roomManager != null) {
            this.leaveCurrentRoom();
        }
        this.roomManager = new ChallengeRoomManager(this);
        return roomManager;
    }

    public final void invitePlayers(GameMode mode) {
        if (!gameClient.isSignedIn()) {
            showToast(StringIds2.multiplayer_not_available);
        } else {
            // minPlayers and maxPlayers are opponent counts; for example, X_WINS allows choosing 1
            // to 3 opponents.
            Intent intent = Games.RealTimeMultiplayer.getSelectOpponentsIntent(this.gameClient.getApiClient(), mode.minPlayers, mode.maxPlayers);
            this.pendingMode = mode;
            this.updateOrientation();
            this.listener.onMatchRequestSent();
            // The chosen players come back in handleActivityResult under request code 10000, which
            // reads pendingMode.
            this.activity.startActivityForResult(intent, 10000);
        }
    }

    public final void startInvitationInbox() {
        if (!gameClient.isSignedIn()) {
            showToast(StringIds2.multiplayer_not_available);
        } else {
            Intent intent = Games.Invitations.getInvitationInboxIntent(this.gameClient.getApiClient());
            this.activity.startActivityForResult(intent, 10001);
        }
    }

    public final void startQuickMatch(GameMode mode) {
        if (!this.gameClient.isSignedIn()) {
            showToast(StringIds2.multiplayer_not_available);
        } else {
            // The third argument is the exclusive role bitmask, 0 here.
            Bundle autoMatchCriteria = RoomConfig.createAutoMatchCriteria(mode.minPlayers, mode.maxPlayers, 0L);
            RoomConfig.Builder builder = RoomConfig.builder(this.roomCallbacks);
            this.pendingMode = mode;
            // The variant lets joining players recover the mode through GameMode.fromId in
            // RoomCallbacks.
            builder.setVariant(mode.id);
            ChallengeRoomManager roomManager = this.newRoomManager();
            builder.setMessageReceivedListener(roomManager);
            builder.setRoomStatusUpdateListener(roomManager.roomListener);
            builder.setAutoMatchCriteria(autoMatchCriteria);
            this.listener.onMatchRequestSent();
            this.updateOrientation();
            // On success, RoomCallbacks.onRoomCreated opens the waiting room.
            Games.RealTimeMultiplayer.create(this.gameClient.getApiClient(), builder.build());
        }
    }

    public final void acceptInvitation(Invitation invitation) {
        // The invitation id is passed as the id to accept.
        this.joinRoomById(invitation.getInvitationId());
    }

    /**
     * Sets no variant; RoomCallbacks takes the mode from the room's variant once connected.
     */
    private void joinRoomById(String roomId) {
        ChallengeRoomManager roomManager = this.newRoomManager();
        RoomConfig.Builder builder = RoomConfig.builder(this.roomCallbacks);
        Preconditions.checkNotNull(roomId);
        builder.setInvitationIdToAccept(roomId);
        builder.setMessageReceivedListener(roomManager);
        builder.setRoomStatusUpdateListener(roomManager.roomListener);
        this.listener.onMatchRequestSent();
        RoomConfig config = builder.build();
        this.updateOrientation();
        // On success, RoomCallbacks.onJoinedRoom opens the waiting room.
        Games.RealTimeMultiplayer.join(this.gameClient.getApiClient(), config);
    }

    public final void handleActivityResult(int requestCode, int responseCode, Intent data) {
        switch (requestCode) {
            case 10000: {
                if (responseCode != Activity.RESULT_OK) {
                    this.listener.onRoomCancelled();
                } else {
                    ArrayList<String> players = data.getStringArrayListExtra("players");
                    // Missing auto-match extras default to 0, and criteria are built only if
                    // either count is positive; for example, 0 and 1 gives criteria for one
                    // auto-matched player, while 0 and 0 invites only the chosen players.
                    int minAutoMatchPlayers = data.getIntExtra("min_automatch_players", 0);
                    int maxAutoMatchPlayers = data.getIntExtra("max_automatch_players", 0);
                    Bundle autoMatchCriteria;
                    if (minAutoMatchPlayers > 0 || maxAutoMatchPlayers > 0) {
                        autoMatchCriteria = RoomConfig.createAutoMatchCriteria(minAutoMatchPlayers, maxAutoMatchPlayers, 0L);
                    } else {
                        autoMatchCriteria = null;
                    }

                    RoomConfig.Builder builder = RoomConfig.builder(this.roomCallbacks);
                    Preconditions.checkNotNull(players);
                    builder.addPlayersToInvite(players);
                    // pendingMode is dereferenced, so invitePlayers must have set it; it is
                    // cleared right after.
                    builder.setVariant(this.pendingMode.id);
                    this.pendingMode = null;
                    ChallengeRoomManager roomManager = this.newRoomManager();
                    builder.setMessageReceivedListener(roomManager);
                    builder.setRoomStatusUpdateListener(roomManager.roomListener);
                    if (autoMatchCriteria != null) {
                        builder.setAutoMatchCriteria(autoMatchCriteria);
                    }

                    this.listener.onMatchRequestSent();
                    // No orientation lock is set here, because invitePlayers set it before
                    // launching the selection screen.
                    Games.RealTimeMultiplayer.create(this.gameClient.getApiClient(), builder.build());
                }
                break;
            }
            case 10001: {
                if (responseCode != Activity.RESULT_OK) {
                    this.listener.onRoomCancelled();
                } else {
                    // The inbox result carries the chosen invitation under the "invitation" extra.
                    Invitation invitation = data.getExtras().getParcelable("invitation");
                    this.joinRoomById(invitation.getInvitationId());
                }
                break;
            }
            case 10002: {
                if (!this.roomConnected) {
                    if (responseCode == Activity.RESULT_OK) {
                        this.updateOrientation();
                        // On RESULT_OK, the orientation is locked again and the room manager is
                        // handed to the listener as ready.
                        this.listener.onRoomManagerReady(roomManager);
                    } else if (responseCode == 10005) {
                        this.listener.onRoomCancelled();
                        this.leaveCurrentRoom();
                    } else if (responseCode == Activity.RESULT_CANCELED) {
                        this.listener.onRoomCancelled();
                        this.leaveCurrentRoom();
                    }
                }
                break;
            }
        }
    }

    protected final void showWaitingRoom(Room room) {
        this.roomConnected = false;
        // The start threshold is the mode's minPlayers + 1, 2 for both modes; the variant must be
        // a known mode id, since fromId returns null otherwise.
        Intent intent = Games.RealTimeMultiplayer.getWaitingRoomIntent(this.gameClient.getApiClient(), room, GameMode.fromId(room.getVariant()).minPlayers + 1);
        this.activity.startActivityForResult(intent, 10002);
    }

    public final void joinPendingInvitation() {
        // Nothing happens when the sign-in helper holds no invitation id.
        if (gameClient.getInvitationId() != null) {
            this.joinRoomById(gameClient.getInvitationId());
        }

    }

    private void showToast(int messageRes) {
        Toast.makeText(activity, messageRes, Toast.LENGTH_SHORT).show();
    }

    public final void leaveCurrentRoom() {
        // Does nothing unless the user is signed in and a room manager exists; roomManager is
        // cleared only in that case.
        if (gameClient.isSignedIn() && roomManager != null) {
            // With a roomId, the leave call reports back through RoomCallbacks.onLeftRoom, which
            // unlocks the orientation; without one, the lock is released here directly.
            if (roomManager.roomId != null)
                Games.RealTimeMultiplayer.leave(gameClient.getApiClient(), roomCallbacks, roomManager.roomId);
            else
                unlockOrientation();

            roomManager = null;
        }
    }

    // Locks the activity to the orientation it currently has.
    @SuppressLint("NewApi")
    private void updateOrientation() {
        // Picks the lock from the rotation and the current size. Rotation 0 with width > height
        // stays LANDSCAPE; 270 with width > height gives REVERSE_LANDSCAPE; 180 with width <=
        // height gives REVERSE_PORTRAIT; 90 with width <= height also gives REVERSE_PORTRAIT.
        int orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        if (Build.VERSION.SDK_INT >= 13) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            int rotation = display.getRotation();
            Point displaySize = new Point();
            display.getSize(displaySize);
            if (rotation != Surface.ROTATION_0 && rotation != Surface.ROTATION_180) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    if (displaySize.x > displaySize.y) {
                        if (rotation != Surface.ROTATION_90) {
                            orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                        }
                    } else {
                        orientation = rotation == Surface.ROTATION_90
                                ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    }
                } else if (displaySize.x <= displaySize.y) {
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                }
            } else if (displaySize.x > displaySize.y) {
                if (rotation != Surface.ROTATION_0) {
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                }
            } else if (rotation != Surface.ROTATION_0) {
                orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
            } else {
                orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            }
        } else {
            // Below API 13 the lock is always portrait.
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        activity.setRequestedOrientation(orientation);
    }

    public final void showIncompatibleVersionDialog() {
        ButtonDialogBuilder dialogBuilder = new ButtonDialogBuilder(activity);
        // The dialog cannot be cancelled, so it is dismissed only through its OK button, which is
        // handled by LeaveRoomClickListener.
        dialogBuilder.setTitle(StringIds2.error_incompatible_version_title).setMessage(StringIds2.error_incompatible_version_text).setNeutralButton(android.R.string.ok, new LeaveRoomClickListener(this)).setCancelable(false);
        dialogBuilder.create().show();
        // The room is left at once, while the dialog is still showing.
        this.leaveCurrentRoom();
    }

    public final void unlockOrientation() {
        // Releases the lock set by updateOrientation.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public final boolean isInRoom() {
        return roomManager != null;
    }

    /**
     * Shows a confirmation whose OK is handled by LeaveRoomClickListener; the result tells the
     * caller whether the dialog was shown, and false means no room is held.
     */
    public final boolean confirmLeaveGame() {
        boolean isInRoom = this.isInRoom();

        if (isInRoom) {
            ButtonDialogBuilder builder = new ButtonDialogBuilder(this.activity);
            builder
                    .setTitle(StringIds2.leave_game_title)
                    .setMessage(StringIds2.leave_game_message)
                    .setPositiveButton(android.R.string.ok, new LeaveRoomClickListener(this))
                    .setNegativeButton(android.R.string.cancel, null)
                    .setCancelable(true);
            builder.create().show();
        }

        return isInRoom;
    }
}
