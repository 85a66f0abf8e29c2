/*
 * Callbacks through which MultiplayerManager reports room readiness, cancellation, leaving, failed
 * room statuses and sent match requests.
 */
package unnamed;

public interface MultiplayerListener {
	void onRoomManagerReady(MultiplayerConnection room);
	void onRoomCancelled();
	void onLeftRoom();
	void onVersionMismatch();
	void onMatchRequestSent();
}
