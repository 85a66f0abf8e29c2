package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Stand-in for the Google Play services API client (GoogleApiClient with the Games API). Every
 * client signs in as the device's one account, so all screens and new starts of the app are the
 * same player. The account (a name, default "Player", and an id made once on this device) is kept
 * in the device's prefs; a process that plays several devices, as the multiplayer tests do, picks
 * each device's account with useAccount before that device's screen starts. connect() posts its
 * answer on the main looper, as the service answers: onConnected, or, once the player has signed
 * out (Games.signOut), onConnectionFailed(SIGN_IN_REQUIRED) until the player picks the
 * account again (pickAccount). Like the service's, that choice is kept for the device.
 */
public final class GameClient {

    /** Connection callbacks, delivered on the main looper. */
    public interface Listener {
        void onConnected(Bundle connectionHint);

        void onConnectionFailed(int statusCode);
    }

    /** The player must pick an account first (ConnectionResult.SIGN_IN_REQUIRED). */
    public static final int SIGN_IN_REQUIRED = 4;

    private final Context context;
    private final Listener listener;
    private final String playerId;
    private final String playerName;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean connected = false;
    private boolean connecting = false;

    public GameClient(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
        SharedPreferences device = device(context);
        this.playerName = device.getString("account", "Player");
        String id = device.getString("account_id_" + playerName, null);
        if (id == null) {
            id = "player_" + UUID.randomUUID();
            device.edit().putString("account_id_" + playerName, id).apply();
        }
        this.playerId = id;
    }

    /**
     * Makes the named account the device's account for the clients created from now on; an account
     * keeps its id on this device.
     */
    public static void useAccount(Context context, String name) {
        device(context).edit().putString("account", name).apply();
    }

    public final void connect() {
        if (connected || connecting) {
            return;
        }
        connecting = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A disconnect() in between cancels the pending sign-in.
                if (!connecting) {
                    return;
                }
                connecting = false;
                if (!hasDefaultAccount()) {
                    listener.onConnectionFailed(SIGN_IN_REQUIRED);
                    return;
                }
                connected = true;
                listener.onConnected(null);
            }
        });
    }

    public final void disconnect() {
        connecting = false;
        connected = false;
    }

    public final void reconnect() {
        disconnect();
        connect();
    }

    /**
     * The service's account picker, which resolves SIGN_IN_REQUIRED: the player picks the one
     * stand-in account, and it is the default again. The caller connects afterwards.
     */
    public final void pickAccount() {
        setDefaultAccount(true);
    }

    /** Forgets the default account (sign-out): connect() fails until pickAccount(). */
    public final void clearDefaultAccount() {
        setDefaultAccount(false);
    }

    private boolean hasDefaultAccount() {
        return !device(context).getBoolean("signed_out", false);
    }

    private void setDefaultAccount(boolean picked) {
        device(context).edit().putBoolean("signed_out", !picked).apply();
    }

    /** The device's store of the service: its account and whether the player signed out. */
    private static SharedPreferences device(Context context) {
        return context.getSharedPreferences("games_service", 0);
    }

    public final boolean isConnected() {
        return connected;
    }

    public final Context getContext() {
        return context;
    }

    public final String getPlayerId() {
        return playerId;
    }

    public final String getPlayerName() {
        return playerName;
    }
}
