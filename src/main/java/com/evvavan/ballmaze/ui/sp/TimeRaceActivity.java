package com.evvavan.ballmaze.ui.sp;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evvavan.ballmaze.R;

import unnamed.BaseSignInActivity;
import unnamed.ButtonDialogBuilder;
import unnamed.GameModeRegistry;
import unnamed.LeaveRaceClickListener;
import unnamed.NavItem;
import unnamed.StringIds2;

/**
 * Hosts the time race game in R.id.frame, inside the drawer shell. TimeRaceGameFragment sets
 * showExitDialog from the pref_tr_exit_dialog setting on every resume.
 */
public class TimeRaceActivity extends BaseSignInActivity {

    public boolean showExitDialog = false;

    /**
     * Starts a new race in the hosted game fragment, if there is one.
     */
    public static void startRace(TimeRaceActivity activity) {
        Fragment gameFragment = activity.getSupportFragmentManager().findFragmentById(R.id.frame);
        if (gameFragment instanceof TimeRaceGameFragment) {
            // As after the results' "go again".
            ((TimeRaceGameFragment) gameFragment).startRace();
        }
    }

    @Override
    protected final boolean shouldAutoSignIn() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_time_race);
        // Passing 0 and 0 shows this activity with no transition animation.
        overridePendingTransition(0, 0);

        // After recreation the fragment manager restores the game fragment itself.
        if (savedInstanceState == null) {
            showFragment(new TimeRaceGameFragment());
        }
    }

    @Override
    protected final int getMaxAutoSignInAttempts() {
        return 1;
    }

    @Override
    public final NavItem getSelectedItem() {
        return GameModeRegistry.timeRaceMode;
    }

    @Override
    public void onBackPressed() {
        // With the setting on, back only leaves after the player confirms.
        if (showExitDialog) {
            new ButtonDialogBuilder(this)
                    .setTitle(StringIds2.leave_game_title)
                    .setMessage(StringIds2.leave_game_message)
                    .setPositiveButton(android.R.string.ok, new LeaveRaceClickListener(this))
                    .setNegativeButton(android.R.string.cancel, null)
                    .setCancelable(true)
                    .create().show();
        } else {
            super.onBackPressed();
        }
    }
}
