/*
 * Base class for a multiplayer transport that concrete subclasses implement. It keeps a map from
 * message type names to MessageReceivers. Registering a receiver also gives it a back-reference to
 * this connection, which it uses to answer handshakes or abort the session. The sender field must
 * be set before sendHandshakeIfReady runs on the host.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class representing a connection for transferring raw network data (messages).
 */
public abstract class MultiplayerConnection
{
    abstract public boolean confirmLeaveGame();
    abstract public boolean isHost();
    abstract public List getParticipants();
    abstract public boolean isGameOver();
    abstract public int getConnectedPlayerCount();
    abstract public String getParticipantName(String id);

    /**
     * Sets the back-reference and name before storing the receiver. A second registration of the
     * same type replaces the first receiver in the map.
     */
    public void registerHandler(String type, MessageReceiver handler)
    {
        handler.connection = this;
        handler.name = type;
        handlers.put(type, handler);
    }

    public final void unregisterHandler(String type)
    {
        handlers.remove(type);
    }

    /**
     * Returns null for a type that was never registered or has been unregistered.
     */
    public final MessageReceiver getHandler(String type)
    {
        return handlers.get(type);
    }

    /**
     * Calls sender directly, so a host with no sender assigned fails here.
     */
    public final void sendHandshakeIfReady()
    {
        // Only the room's host sends it
        if (isHost()) sender.sendHandshake();
    }

    abstract public void disconnect();

    public abstract void abortSession();

    abstract public void sendTo(String participant, byte[] data);
    abstract public void transmit(byte[] data);
    abstract public void transmitReliable(byte[] data);

    // Fields
    public MessageSender sender;
    public GameMode gameMode;

    // Registered message receivers by type
    private Map<String, MessageReceiver> handlers = new HashMap<>();
}
