package com.google.android.gms.games.multiplayer;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play Games' multiplayer Invitation: an invitation to a real-time room, made by the
 * in-process room service (unnamed.RealTimeMultiplayerApi). Parcelable, so it travels in Intent
 * extras; its id is what a room join names as its target.
 */
public final class Invitation implements Parcelable {

    private final String invitationId;
    private final Participant inviter;
    private final int variant;

    public Invitation(String invitationId, Participant inviter, int variant) {
        this.invitationId = invitationId;
        this.inviter = inviter;
        this.variant = variant;
    }

    /** Invitation id. */
    public final String getInvitationId() {
        return invitationId;
    }

    /** The participant who sent it. */
    public final Participant getInviter() {
        return inviter;
    }

    /** Variant of the room it invites to. */
    public final int getVariant() {
        return variant;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(invitationId);
        out.writeInt(variant);
        out.writeString(inviter.getParticipantId());
        out.writeString(inviter.getPlayerId());
        out.writeString(inviter.getDisplayName());
        out.writeInt(inviter.getStatus());
        out.writeInt(inviter.isConnectedToRoom() ? 1 : 0);
    }

    public static final Parcelable.Creator<Invitation> CREATOR = new Parcelable.Creator<Invitation>() {
        @Override
        public Invitation createFromParcel(Parcel in) {
            String id = in.readString();
            int variant = in.readInt();
            Participant inviter = new Participant(in.readString(), in.readString(), in.readString(), in.readInt(), in.readInt() != 0);
            return new Invitation(id, inviter, variant);
        }

        @Override
        public Invitation[] newArray(int size) {
            return new Invitation[size];
        }
    };
}
