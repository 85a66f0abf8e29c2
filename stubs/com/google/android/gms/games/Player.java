package com.google.android.gms.games;

import android.net.Uri;

/**
 * Stand-in for Play Games' Player, with the members the app calls under their short names:
 * b() is the display name, c() the icon image Uri (null when the player has none).
 */
public final class Player {

    private final String displayName;
    private final Uri iconImageUri;

    public Player(String displayName, Uri iconImageUri) {
        this.displayName = displayName;
        this.iconImageUri = iconImageUri;
    }

    public final String b() {
        return displayName;
    }

    public final Uri c() {
        return iconImageUri;
    }
}
