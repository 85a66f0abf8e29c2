package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for Play Games' cloud save (AppStateManager). The data of each player is kept in this
 * process with a version that every write raises. A client may write only over the version it
 * last read or wrote: a write over another version is not stored and comes back as a conflict at
 * the client's next load; resolve() writes when given the stored version. Results are delivered
 * on the main looper through PendingSaveResult.
 */
public final class AppStateManager {

    public static final int STATUS_OK = 0;
    public static final int STATUS_CLIENT_RECONNECT_REQUIRED = 2;
    public static final int STATUS_STATE_KEY_NOT_FOUND = 2002;
    /** update() writes this state key. */
    private static final int STATE_KEY = 0;

    private static final class State {
        byte[] data;
        int version = 0;
    }

    /** By player id and state key. */
    private static final Map<String, State> states = new HashMap<>();
    /** The version each client last read or wrote; a client that has read nothing has read 0. */
    private static final Map<GameClient, Integer> knownVersions = new WeakHashMap<>();
    /** Writes refused because the client did not know the stored version. */
    private static final Map<GameClient, byte[]> refusedWrites = new WeakHashMap<>();

    public static synchronized PendingSaveResult load(GameClient client) {
        if (!client.isConnected()) {
            return reply(STATUS_CLIENT_RECONNECT_REQUIRED, null);
        }
        State state = states.get(key(client, STATE_KEY));
        byte[] refused = refusedWrites.remove(client);
        if (refused != null) {
            return conflict(STATE_KEY, state, refused);
        }
        if (state == null) {
            knownVersions.put(client, 0);
            return reply(STATUS_STATE_KEY_NOT_FOUND, null);
        }
        knownVersions.put(client, state.version);
        return reply(STATUS_OK, state.data.clone());
    }

    public static synchronized void update(GameClient client, byte[] data) {
        if (!client.isConnected()) {
            return;
        }
        State state = states.get(key(client, STATE_KEY));
        if (knownVersion(client) != (state != null ? state.version : 0)) {
            refusedWrites.put(client, data.clone());
            return;
        }
        write(client, STATE_KEY, data);
    }

    /**
     * Writes the resolved data if version is still the stored one; otherwise the answer is a new
     * conflict with the data stored now.
     */
    public static synchronized PendingSaveResult resolve(GameClient client, int stateKey, String version, byte[] data) {
        if (!client.isConnected()) {
            return reply(STATUS_CLIENT_RECONNECT_REQUIRED, null);
        }
        State state = states.get(key(client, stateKey));
        if (!String.valueOf(state != null ? state.version : 0).equals(version)) {
            return conflict(stateKey, state, data.clone());
        }
        write(client, stateKey, data);
        return reply(STATUS_OK, data.clone());
    }

    private static void write(GameClient client, int stateKey, byte[] data) {
        State state = states.get(key(client, stateKey));
        if (state == null) {
            state = new State();
            states.put(key(client, stateKey), state);
        }
        state.data = data.clone();
        state.version++;
        knownVersions.put(client, state.version);
    }

    private static int knownVersion(GameClient client) {
        Integer version = knownVersions.get(client);
        return version != null ? version : 0;
    }

    private static String key(GameClient client, int stateKey) {
        return client.getPlayerId() + "/" + stateKey;
    }

    private static PendingSaveResult reply(int statusCode, byte[] data) {
        return new PendingSaveResult(new SaveResult(new SaveReply(statusCode, data), null));
    }

    private static PendingSaveResult conflict(int stateKey, State state, byte[] localData) {
        String version = String.valueOf(state != null ? state.version : 0);
        byte[] storedData = state != null ? state.data.clone() : new byte[0];
        return new PendingSaveResult(new SaveResult(null, new SaveConflict(stateKey, version, storedData, localData)));
    }
}
