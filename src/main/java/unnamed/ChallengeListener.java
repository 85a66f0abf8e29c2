package unnamed;

/**
 * Callbacks from ChallengeRemoteDataHandler; all except onLevelStrings, onMessage and
 * onPeerLeft fire only after the match id matched.
 */
public interface ChallengeListener {
	
	void onTimeUpdate(int time);
	void onPositionUpdate(int player1Pos, int player2Pos);
	void onStateUpdate(int player1Pos, int player2Pos, int time);
	void onFullStateUpdate(int player1Pos, int player2Pos, int time, long seed);
	
	void onLevelStrings(String[] levels);
	void onLevelStringsAck();
	
	void onGameStart();
	
	void onMessage(String message);
	
	void onStartRequest();
	void onCancelRequest();
	void onRemoteForfeit();
	
	void onPeerLeft();
	
}
