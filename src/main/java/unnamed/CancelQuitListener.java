package unnamed;

import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

import com.evvavan.ballmaze.ui.sp.SinglePlayerGameFragment;

public final class CancelQuitListener implements DialogInterface.OnCancelListener {
  final SinglePlayerGameFragment fragment;

  public CancelQuitListener(SinglePlayerGameFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The level is read before the board goes back to its start. Reset and restart happen only in
   * CancelQuitCallback, once the provider reports done.
   */
  @Override public final void onCancel(DialogInterface dialog) {
    AdProvider provider = AdProviderRegistry.getProvider();
    FragmentActivity activity = fragment.getActivity();
    CancelQuitCallback callback = new CancelQuitCallback(this);
    int level = SinglePlayerGameFragment.getGame(fragment).getLevelIndex();
    SinglePlayerGameFragment.restartLevel(fragment);
    provider.showInterstitial(activity, callback, level);
  }
}
