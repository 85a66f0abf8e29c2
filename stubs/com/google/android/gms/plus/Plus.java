package com.google.android.gms.plus;

import unnamed.GameClient;

/**
 * Stand-in for the Google+ API entry point (Plus) with its accounts API (Plus.AccountApi).
 */
public final class Plus {

    public static final Account AccountApi = new Account();

    public static final class Account {

        /**
         * Forgets the account the client signed in with, so that the next connect picks the
         * account again. Nothing happens while the client is not connected.
         */
        public final void clearDefaultAccount(GameClient client) {
            if (client.isConnected()) {
                client.clearDefaultAccount();
            }
        }
    }
}
