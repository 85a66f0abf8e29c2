/*
 * Builds the byte messages of challenge mode, each starting with a type byte and the current
 * matchId, and hands them to the MessageSender send methods or straight to the connection.
 * Fixed-size buffers are reused and rewound on each call; only the level-strings message is
 * allocated to fit its text. matchId is public and must be set by the caller to the id the peer
 * expects, because the receiving handler drops messages whose id differs.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ChallengeRemoteDataSender extends MessageSender {

    /**
     * Written into byte 1 of each message; it stays 0 until a caller sets it.
     */
    public byte matchId = 0;
    /**
     * 22 bytes: type, matchId, three ints (12 bytes) and one long (8 bytes).
     */
    private ByteBuffer stateBuffer = ByteBuffer.allocate(22);
    private ByteBuffer pairBuffer = ByteBuffer.allocate(18);
    public ByteBuffer scoreBuffer = ByteBuffer.allocate(6);
    /**
     * Two bytes: type and matchId, for the signal-only messages.
     */
    private ByteBuffer signalBuffer = ByteBuffer.allocate(2);

    public ChallengeRemoteDataSender(MultiplayerConnection transmitter) {
        super(transmitter);
    }

    public final void sendPointsUpdate(int player1Score, int player2Score) {
        ((Buffer) this.pairBuffer).rewind();
        // Layout written: type 20, matchId, then two ints, 10 bytes in all.
        this.pairBuffer.put((byte) 20);
        this.pairBuffer.put(this.matchId);
        this.pairBuffer.putInt(player1Score);
        this.pairBuffer.putInt(player2Score);
        this.sendReliable(this.pairBuffer.array());
    }

    public final void sendPositionUpdate(int player1Position, int player2Position, int levelIndex) {
        ((Buffer) this.pairBuffer).rewind();
        // Layout written: type 30, matchId, then three ints, 14 bytes in all.
        this.pairBuffer.put((byte) 30);
        this.pairBuffer.put(this.matchId);
        this.pairBuffer.putInt(player1Position);
        this.pairBuffer.putInt(player2Position);
        this.pairBuffer.putInt(levelIndex);
        this.sendReliable(this.pairBuffer.array());
    }

    public final void sendFullState(int player1Position, int player2Position, int remainingTime, long seedValue) {
        ((Buffer) this.stateBuffer).rewind();
        this.stateBuffer.put((byte) 10);
        this.stateBuffer.put(this.matchId);
        this.stateBuffer.putInt(player1Position);
        this.stateBuffer.putInt(player2Position);
        this.stateBuffer.putInt(remainingTime);
        this.stateBuffer.putLong(seedValue);
        this.sendMessage(this.stateBuffer.array());
    }

    public final void sendLevelStrings(String[] levels) {
        // Joins the levels with '\n', which the handler splits on; for example, {"a","b"} becomes
        // "a\nb". An empty array gives empty text and a two-byte message.
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < levels.length; ++i) {
            if (i != 0) {
                builder.append('\n');
            }

            builder.append(levels[i]);
        }

        byte[] buffer = builder.toString().getBytes();
        // Sized to the text bytes plus the two header bytes, so the receiver's offset of 2 lands
        // on the text.
        ByteBuffer header = ByteBuffer.allocate(buffer.length + 2);
        header.put((byte) 101);
        header.put(this.matchId);
        header.put(buffer);
        this.sendMessage(header.array());
    }

    public final void sendStartGame() {
        ((Buffer) this.signalBuffer).rewind();
        this.signalBuffer.put((byte) 0);
        this.signalBuffer.put(this.matchId);
        this.sendMessage(this.signalBuffer.array());
    }

    public final void sendPlayAgainRequest(String playerName) {
        ((Buffer) this.signalBuffer).rewind();
        this.signalBuffer.put((byte) 11);
        this.signalBuffer.put(this.matchId);
        // Goes only to the named participant, not to every peer.
        this.connection.sendTo(playerName, this.signalBuffer.array());
    }

    public final void sendRematchDecline(String playerName) {
        ((Buffer) this.signalBuffer).rewind();
        this.signalBuffer.put((byte) 12);
        this.signalBuffer.put(this.matchId);
        this.connection.sendTo(playerName, this.signalBuffer.array());
    }

    public final void sendCancel() {
        ((Buffer) this.signalBuffer).rewind();
        this.signalBuffer.put((byte) 13);
        this.signalBuffer.put(this.matchId);
        // Uses the connection's broadcast transmit; for ChallengeRoomManager this sends unreliably
        // to each other joined participant.
        this.connection.transmit(this.signalBuffer.array());
    }
}
