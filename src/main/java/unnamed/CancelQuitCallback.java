/*
 * Ad callback that, once the ad is dismissed, resets the fragment's game and then starts it again.
 */
package unnamed;

final class CancelQuitCallback implements AdCallback {
  final CancelQuitListener outer;

  CancelQuitCallback(CancelQuitListener cancelQuitListener) {
    outer = cancelQuitListener;
  }

  @Override public final void onDismissed() {
    outer.fragment.resetGame();
    outer.fragment.startGame();
  }
}
