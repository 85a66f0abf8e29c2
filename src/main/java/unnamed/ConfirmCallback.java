/*
 * Ad callback that, once the ad is dismissed, refreshes the fragment's move text and starts the
 * game.
 */
package unnamed;

final class ConfirmCallback implements AdCallback {
  final ConfirmClickListener outer;

  ConfirmCallback(ConfirmClickListener confirmClickListener) {
    outer = confirmClickListener;
  }

  @Override public final void onDismissed() {
    outer.fragment.updateMovesText();
    outer.fragment.startGame();
  }
}
