package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.games.Player;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for Play Games' players API (Games.Players). The stand-in service gives each
 * player a plain avatar, a disc coloured after the account's name on white, written once as a PNG
 * into the app's cache directory (the service's image store), and returns its file Uri as the
 * player's icon.
 */
public final class PlayersApi {

    private static final String TAG = "PlayersApi";
    private static final int AVATAR_SIZE = 96;

    /** The signed-in player, or null while the client is not connected. */
    public final Player getCurrentPlayer(GameClient client) {
        if (!client.isConnected()) {
            return null;
        }
        return new Player(client.getPlayerName(), avatarUri(client));
    }

    public final String getCurrentPlayerId(GameClient client) {
        return client.isConnected() ? client.getPlayerId() : null;
    }

    private static Uri avatarUri(GameClient client) {
        File file = new File(client.getContext().getCacheDir(), "avatar_" + client.getPlayerId() + ".png");
        if (!file.exists()) {
            Bitmap avatar = Bitmap.createBitmap(AVATAR_SIZE, AVATAR_SIZE, Bitmap.Config.ARGB_8888);
            float hue = (client.getPlayerName().hashCode() & 0x7fffffff) % 360;
            int colour = Color.HSVToColor(new float[] { hue, 0.6f, 0.8f });
            int[] pixels = new int[AVATAR_SIZE * AVATAR_SIZE];
            float radius = AVATAR_SIZE * 0.4f, centre = AVATAR_SIZE / 2f;
            for (int i = 0; i < pixels.length; i++) {
                float dx = i % AVATAR_SIZE + 0.5f - centre, dy = i / AVATAR_SIZE + 0.5f - centre;
                pixels[i] = dx * dx + dy * dy <= radius * radius ? colour : Color.WHITE;
            }
            avatar.setPixels(pixels, 0, AVATAR_SIZE, 0, 0, AVATAR_SIZE, AVATAR_SIZE);
            try (FileOutputStream out = new FileOutputStream(file)) {
                avatar.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                Log.w(TAG, "Cannot store the avatar of " + client.getPlayerId(), e);
                return null;
            }
        }
        return Uri.fromFile(file);
    }
}
