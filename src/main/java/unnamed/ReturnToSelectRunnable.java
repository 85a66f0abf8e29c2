/*
 * Posted by returnToSelect. It unlocks orientation, then shows the select screen with a
 * transition, showing the match-cancelled message first when the user is signed out.
 */
package unnamed;

import com.evvavan.ballmaze.R;

final class ReturnToSelectRunnable implements Runnable {
    final BaseMultiplayerActivity activity;
    ReturnToSelectRunnable(BaseMultiplayerActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void run() {
        activity.controller.unlockOrientation();
        final boolean signedIn = activity.gameHelper.isSignedIn();
        if (signedIn) {
            activity.showSelectFragment(true);
        } else {
            activity.showMessage(R.string.match_cancelled);
            activity.showSelectFragment(true);
        }
    }
}
