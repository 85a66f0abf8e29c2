package com.google.android.gms.games;

import android.net.Uri;

/**
 * Stand-in for Play Games' Player: its display name and icon image Uri (null when the player has
 * none).
 */
public final class Player {

    private final String displayName;
    private final Uri iconImageUri;

    public Player(String displayName, Uri iconImageUri) {
        this.displayName = displayName;
        this.iconImageUri = iconImageUri;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final Uri getIconImageUri() {
        return iconImageUri;
    }
}
