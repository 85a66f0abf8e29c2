/*
 * Posted by ChallengeGameListener.onLevelStringsAck 50 ms after the start message; it begins a new
 * round on that listener's fragment.
 */
package unnamed;

final class GameOverRunnable implements Runnable {
    final ChallengeGameListener listener;

    GameOverRunnable(ChallengeGameListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.fragment.startNewRound();
    }
}
