/*
 * Runnable that starts a new round on the fragment that owns the given callback.
 */
package unnamed;

final class RefreshTask implements Runnable {
  final WinsGameCallback listener;

  RefreshTask(WinsGameCallback winsGameCallback) {
    listener = winsGameCallback;
  }

  @Override public final void run() {
    listener.fragment.startNewRound();
  }
}
