package unnamed;

import android.app.AlertDialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.evvavan.ballmaze.ui.sp.SinglePlayerGameFragment;

public final class ConfirmClickListener implements View.OnClickListener {
  final SinglePlayerGameFragment fragment;
  final AlertDialog dialog;

  public ConfirmClickListener(SinglePlayerGameFragment singlePlayerGameFragment,
      AlertDialog warningDialog) {
    fragment = singlePlayerGameFragment;
    dialog = warningDialog;
  }

  /**
   * Reads the level, loads the next level, then shows the interstitial. The game starts from
   * ConfirmCallback, and the dialog closes without waiting for the ad.
   */
  @Override public final void onClick(View view) {
    AdProvider provider = AdProviderRegistry.getProvider();
    FragmentActivity activity = fragment.getActivity();
    ConfirmCallback callback = new ConfirmCallback(this);
    int level = SinglePlayerGameFragment.getGame(fragment).getLevelIndex();
    SinglePlayerGameFragment.playNextLevel(fragment);
    provider.showInterstitial(activity, callback, level);

    dialog.dismiss();
  }
}
