/*
 * Wraps a MultiplayerConnection to send raw byte messages, either unreliably or reliably. It also
 * builds the version handshake packet, a -1 tag byte followed by the int 1, which
 * MessageReceiver.dispatch checks on the other side.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Helper class for sending messages over a MultiplayerConnection.
 */
public abstract class MessageSender
{
    public MessageSender(MultiplayerConnection connection)
    {
        this.connection = connection;
    }

    protected ByteBuffer shortBuffer = ByteBuffer.allocate(2);
    /**
     * Five bytes: one for the -1 tag and four for the big-endian int version.
     */
    protected ByteBuffer handshakeBuffer = ByteBuffer.allocate(5); // byte, int

    // Fields
    public MultiplayerConnection connection;

    /**
     * Reuses one buffer, and rewinding first resets the position to zero. Without it the second
     * handshake would overflow the five-byte buffer.
     */
    public final void sendHandshake()
    {
        // Construct command packet
        ((Buffer) handshakeBuffer).rewind();
        // The -1 tag sends the packet to the system branch of MessageReceiver.dispatch and not to
        // onMessage.
        handshakeBuffer.put((byte)-1);
        handshakeBuffer.putInt(1);

        // Transmit packet
        connection.transmit(handshakeBuffer.array());
    }

    public final void sendMessage(byte[] data)
    {
        connection.transmit(data);
    }

    public final void sendReliable(byte[] data)
    {
        connection.transmitReliable(data);
    }
}
