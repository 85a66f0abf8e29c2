/*
 * Base activity for multiplayer screens. It links sign-in state to a MultiplayerManager built in
 * onCreate and swaps fragments in R.id.frame as a match moves between selection, loading and play.
 * Sign-in success or failure is passed to every registered LifecycleListener. On success, a
 * pending invitation is joined and any invitation in the launching intent is accepted; on failure,
 * the select screen is shown. Manager callbacks decide which fragment to show, and the loading and
 * return-to-select swaps are posted to a Handler instead of running inline. Back and Home first
 * ask the manager to confirm leaving a game, and onStop abandons any room.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.OnInvitationReceivedListener;
import com.evvavan.ballmaze.R;
import com.evvavan.ballmaze.ui.mp.ChallengeGameFragment;
import com.evvavan.ballmaze.ui.mp.MultiplayerSelectFragment;
import com.evvavan.ballmaze.ui.mp.XWinsGameFragment;

import java.util.Iterator;
import java.util.List;

public abstract class BaseMultiplayerActivity extends BaseSignInActivity implements MultiplayerListener, InvitationExemptActivity {
    private static final String TAG2 = BaseMultiplayerActivity.class.getSimpleName();
    /**
     * Assigned in onCreate; every method below except onStop dereferences it without a null check,
     * so they rely on onCreate having run.
     */
    protected MultiplayerManager controller;

    /**
     * Raw list that may stay null, in which case sign-in notifications are skipped; each element
     * is cast to LifecycleListener, so anything else in it throws ClassCastException.
     */
    public List lifecycleListeners;
    /**
     * Created at field init, so it is bound to the thread that builds the activity, and posted
     * runnables run after the current callback returns.
     */
    private Handler handler = new Handler();



    @Override
    protected final int getMaxAutoSignInAttempts() {
        return 2;
    }

    @Override
    public final OnInvitationReceivedListener createInvitationListener() {
        // Invitations that arrive while this activity is showing go to an InvitationAcceptHandler
        // holding the same controller.
        return new InvitationAcceptHandler(controller, this);
    }

    @Override
    public boolean shouldAutoSignIn() {
        return false;
    }

    @Override
    public void onCreate(Bundle o) {
        super.onCreate(o);

        // Built only after super.onCreate, because it takes this activity's game helper from
        // getGameHelper().
        controller = new MultiplayerManager(this, getGameHelper(), this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home is consumed only when confirmLeaveGame returns true; otherwise the superclass
        // handles it as usual.
        if (item.getItemId() == android.R.id.home && controller.confirmLeaveGame())
            return true;
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onSignInSucceeded() {
        super.onSignInSucceeded();

        // Order: join any pending invitation, tell listeners the user is signed in, then accept an
        // invitation carried by the launching intent.
        controller.joinPendingInvitation();
        if (lifecycleListeners != null) {
            Iterator i = lifecycleListeners.iterator();
            while (i.hasNext())
                ((LifecycleListener) i.next()).showSignedIn();
        }
        if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().getExtras().containsKey("invitation")) {
            final Invitation inv = getIntent().getExtras().getParcelable("invitation");
            // The extra is removed before accepting, so a later sign-in success on the same intent
            // (for example after signOut) does not accept the same invitation again.
            getIntent().removeExtra("invitation");
            controller.acceptInvitation(inv);
        }
    }

    public final void showSelectFragment(boolean transition) {
        // Does nothing when the select fragment is already in the frame, so repeated calls do not
        // stack identical replacements.
        if (!(getSupportFragmentManager().findFragmentById(R.id.frame) instanceof MultiplayerSelectFragment)) {
            MultiplayerSelectFragment mpSelect = new MultiplayerSelectFragment();
            // The subclass's createGameType decides which mode the select screen offers.
            mpSelect.mode = createGameType();
            if (transition) {
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, android.R.anim.slide_in_left,
                                android.R.anim.slide_out_right)
                        .replace(R.id.frame, mpSelect)
                        .commit();
            } else {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frame, mpSelect)
                        .commit();
            }
        }
    }

    @Override
    public final void onSignInFailed() {
        super.onSignInFailed();

        if (lifecycleListeners != null) {
            Iterator i = lifecycleListeners.iterator();
            while (i.hasNext()) {
                ((LifecycleListener) i.next()).showSignedOut();
            }
        }
        showSelectFragment(true);

    }
    @Override
    public final void signOut() {
        super.signOut();
        // Reuses the failure path so listeners and the select screen react to a sign-out exactly
        // as to a failed sign-in.
        onSignInFailed();
    }

    @Override
    public void onStop() {
        if (controller != null) {
            // The null check covers a stop that arrives before onCreate has assigned the
            // controller.
            controller.abandonRoom();
        }
        super.onStop();
    }



    @Override
    public void onBackPressed() {
        if (!controller.confirmLeaveGame())

        {
            super.onBackPressed();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        controller.handleActivityResult(requestCode, responseCode, intent);
        super.onActivityResult(requestCode, responseCode, intent);

    }

    @Override
    public final boolean isSignInAllowed() {
        // Blocks sign-in only when the user is already signed in and inside a room; any other
        // combination allows it.
        return !gameHelper.isSignedIn() || !controller.isInRoom();
    }

    @Override
    public final void onSignInBlocked() {

        controller.confirmLeaveGame();
    }

    @Override
    public final void onMatchRequestSent() {
        // The loading-screen swap is posted instead of run inside the manager's callback.
        handler.post(new LoadingRunnable(this));
    }

    public abstract GameMode createGameType();

    @Override
    public final void onRoomCancelled() {
        returnToSelect();
    }

    @Override
    public final void onRoomManagerReady(MultiplayerConnection connection) {
        // connection.gameMode carries the GameMode. Other modes show no fragment, but navigation
        // is still hidden.
        final GameMode mode = connection.gameMode;
        if (mode == GameMode.CHALLENGE_1V1) {
            final ChallengeGameFragment gameFragment = new ChallengeGameFragment();
            gameFragment.setGameController(connection);
            showFragment(gameFragment);
        } else if (mode == GameMode.X_WINS) {
            final XWinsGameFragment gameFragment = new XWinsGameFragment();
            gameFragment.setGameController(connection);
            showFragment(gameFragment);
        }
        // The drawer is closed for every mode, even when no game fragment was shown.
        navigationHelper.closeDrawer();
    }

    @Override
    public final void onLeftRoom() {
        ScreenFlags.allowSleep(this);

        // When signed out, the select screen is shown at once, skipping the posted runnable with
        // its orientation unlock and message.
        if (!gameHelper.isSignedIn()) {
            showSelectFragment(true);
            return;
        }
        returnToSelect();
    }

    @Override
    public final void onVersionMismatch() {
        if (!isFinishing()) {
            Toast.makeText(this, "Sorry! A game error occured. Please try again!", Toast.LENGTH_SHORT).show();
            returnToSelect();
        }
    }

    /**
     * Skipped while finishing; otherwise the fragment swap runs on a later Handler turn through
     * ReturnToSelectRunnable.
     */
    public final void returnToSelect() {
        if (!isFinishing()) {
            handler.post(new ReturnToSelectRunnable(this));
        }
    }


}
