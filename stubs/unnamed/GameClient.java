package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Play services API client (GoogleApiClient with the Games API). Each
 * instance is one player of the stand-in service ("player_1", "player_2", ... in creation order),
 * so two activities in one process are two players. The stand-in account always signs in:
 * connect() posts onConnected on the main looper, as the service answers.
 */
public final class GameClient {

    /** Connection callbacks, delivered on the main looper. */
    public interface Listener {
        void onConnected(Bundle connectionHint);

        void onConnectionFailed(int statusCode);
    }

    private static int clientCount = 0;

    private final Context context;
    private final Listener listener;
    private final String playerId;
    private final String playerName;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean connected = false;
    private boolean connecting = false;
    /** Cleared by PlusApi.accounts.clearDefaultAccount; the next connect picks the account again. */
    boolean hasDefaultAccount = false;

    public GameClient(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
        int number;
        synchronized (GameClient.class) {
            number = ++clientCount;
        }
        this.playerId = "player_" + number;
        this.playerName = "Player " + number;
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
                // The stand-in account picker always picks the one stand-in account.
                hasDefaultAccount = true;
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
