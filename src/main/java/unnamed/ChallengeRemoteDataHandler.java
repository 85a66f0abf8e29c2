/*
 * Decodes incoming challenge-mode messages by their type byte and turns each one into a
 * ChallengeListener callback. For every type except 101 and 100, the first payload byte is a match
 * id that must equal the one stored here; otherwise the message is logged and dropped. Type 101
 * carries newline-joined level strings and sets that match id, so it must arrive before any
 * checked message can pass. It is answered at once with a two-byte acknowledgement (102 plus the
 * id) to the peer this receiver is registered for. Peer departure is passed straight through.
 */
package unnamed;

import android.util.Log;

import java.nio.ByteBuffer;

public final class ChallengeRemoteDataHandler extends MessageReceiver {

    private static final String TAG = "ChallengeRemoteDataHandler";
    private ChallengeListener listener;
    /**
     * Starts at 0, so before any level-strings message arrives only messages tagged 0 pass the
     * checks; each type-101 message replaces it.
     */
    private byte matchId = 0;
    /**
     * Reused for every acknowledgement, so its two bytes are overwritten rather than reallocated
     * on each type-101 message.
     */
    private byte[] levelStringsAck = new byte[2]; // CMD_LEVEL_STRINGS_ACK + matchId

    public ChallengeRemoteDataHandler(ChallengeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onMessage(byte messageType, ByteBuffer reader) {
        switch (messageType) {
            case 10: {
                byte remoteMatchId = reader.get();
                if (remoteMatchId != matchId) {
                    Log.e(TAG, "Wrong match IDs: " + matchId + " : " + remoteMatchId);
                } else {
                    int ball1Index = reader.getInt();
                    int ball2Index = reader.getInt();
                    int timeRemaining = reader.getInt();
                    long rngSeed = reader.getLong();
                    this.listener.onFullStateUpdate(ball1Index, ball2Index, timeRemaining, rngSeed);
                }
                break;
            }

            case 11: {
                byte remoteMatchId = reader.get();
                if (remoteMatchId != matchId) {
                    Log.e(TAG, "Wrong match IDs: " + matchId + " : " + remoteMatchId);
                } else {
                    this.listener.onRemoteForfeit();
                }
                break;
            }

            case 12: {
                byte recvMatchId = reader.get();
                if (recvMatchId != this.matchId) {
                    Log.e(TAG, "Wrong match IDs: " + this.matchId + " : " + recvMatchId);
                } else {
                    this.listener.onStartRequest();
                }
                break;
            }

            case 13: {
                byte recvMatchId = reader.get();
                if (recvMatchId != this.matchId) {
                    Log.e(TAG, "Wrong match IDs: " + this.matchId + " : " + recvMatchId);
                } else {
                    this.listener.onCancelRequest();
                }
                break;
            }

            case 30: {
                byte recvMatchId = reader.get();
                if (recvMatchId != this.matchId) {
                    Log.e(TAG, "Wrong match IDs: " + this.matchId + " : " + recvMatchId);
                } else {
                    int player1Score = reader.getInt();
                    int player2Score = reader.getInt();
                    int stageIndex = reader.getInt();
                    this.listener.onStateUpdate(player1Score, player2Score, stageIndex);
                }
                break;
            }

            case 0: {
                byte recvMatchId = reader.get();
                if (recvMatchId != this.matchId) {
                    Log.e(TAG, "Wrong match IDs: " + this.matchId + " : " + recvMatchId);
                } else {
                    this.listener.onGameStart();
                }
                break;
            }

            case 20: {
                byte recvMatchId = reader.get();
                if (recvMatchId != this.matchId) {
                    Log.e(TAG, "Wrong match IDs: " + this.matchId + " : " + recvMatchId);
                } else {
                    int player1Score = reader.getInt();
                    int player2Score = reader.getInt();
                    this.listener.onPositionUpdate(player1Score, player2Score);
                }
                break;
            }

            case 25: {
                byte recvMatchId = reader.get();
                if (recvMatchId != this.matchId) {
                    Log.e(TAG, "Wrong match IDs: " + this.matchId + " : " + recvMatchId);
                } else {
                    int timeRemaining = reader.getInt();
                    this.listener.onTimeUpdate(timeRemaining);
                }
                break;
            }

            case 101: {
                byte seed = reader.get();
                this.matchId = seed;
                // Decodes from the backing array, skipping the type byte and the match id: a
                // 12-byte array yields 10 bytes of text, using the platform default charset as
                // getBytes does in the sender.
                String payload = new String(reader.array(), 2, reader.array().length - 2);
                this.levelStringsAck[0] = 102;
                this.levelStringsAck[1] = seed;
                // The listener receives the levels before the acknowledgement goes out.
                this.listener.onLevelStrings(payload.split("\n"));
                this.connection.sendTo(this.name, this.levelStringsAck);
                break;
            }

            case 102: {
                byte recvMatchId = reader.get();
                // The acknowledgement counts only if it echoes the id set by the last
                // level-strings message.
                if (recvMatchId == this.matchId) {
                    this.listener.onLevelStringsAck();
                } else {
                    Log.e(TAG, "CMD_LEVEL_STRINGS_ACK Wrong match IDs: " + this.matchId + " : " + recvMatchId);
                }
                break;
            }

            case 100: {
                // Plain text follows the single type byte; no match id is read or checked for this
                // type.
                String text = new String(reader.array(), 1, reader.array().length - 1);
                this.listener.onMessage(text);
                break;
            }
        }
    }

    @Override
    public final void onPeerLeft() {
        this.listener.onPeerLeft();
    }
}
