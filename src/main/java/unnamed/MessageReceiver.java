package unnamed;

import android.util.Log;

import java.nio.ByteBuffer;

/**
 * Class for receiving messages from a multiplayer connection. It is registered on the
 * connection under a message type name.
 */
public abstract class MessageReceiver
{
    public final void dispatch(byte[] data)
    {
        // The first byte is the message type, and the buffer is passed on positioned just after
        // it.
        ByteBuffer receiveBuffer = ByteBuffer.wrap(data);

        // Read the message type
        byte messageType = receiveBuffer.get();

        // Handling regular user-defined commands
        if (messageType >= 0 && messageType < 200)
        {
            // Only non-negative type bytes reach onMessage; negative types other than -1 are
            // ignored.
            onMessage(messageType, receiveBuffer);
        }
        else if (messageType == -1)
        {
            // System message, currently just used for checking protocol version
            int apiVersion = receiveBuffer.getInt();

            // Equal versions need nothing. An older remote is sent our handshake, and a newer one
            // ends the session.
            if (apiVersion != 1)
            {
                boolean refuse = false;
                if (apiVersion > 1)
                {
                    refuse = true;
                }
                else
                {
                    // Remote is older, send our api version
                    if (connection.sender != null)
                        connection.sender.sendHandshake();
                }

                // Abort the session if the remote api version is newer
                if (refuse)
                {
                    Log.w("BasicReceiver", "Wrong API version detected. Local: 1 Remote: " + apiVersion);
                    connection.abortSession();
                }
            }
        }
    }

    // Abstract methods which must be implemented by subclasses
    public abstract void onPeerLeft();
    public abstract void onMessage(byte type, ByteBuffer buffer);

    // Fields
    public MultiplayerConnection connection;
    public String name;
}
