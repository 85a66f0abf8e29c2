/*
 * Posted by BaseMultiplayerActivity.onMatchRequestSent. It replaces the frame with a
 * LoadingFragment using a fade, unless one is already there, so repeated requests do not restart
 * the loading screen.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.evvavan.ballmaze.R;
import com.evvavan.ballmaze.ui.LoadingFragment;

final class LoadingRunnable implements Runnable {
    final BaseMultiplayerActivity activity;
    LoadingRunnable(BaseMultiplayerActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void run() {
        final Fragment current = activity.getSupportFragmentManager().findFragmentById(R.id.frame);
        if (!(current instanceof LoadingFragment))
            activity.getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(
                            android.R.anim.fade_in, android.R.anim.fade_out)
                    .replace(R.id.frame, new LoadingFragment())
                    .commit();
    }
}
