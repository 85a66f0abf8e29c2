/*
 * Hosts the time race info screen, with auto sign-in limited to one attempt. Opening the mode is
 * handed to TimeRaceLauncher, and save-data changes are passed on to the info fragment so its high
 * score stays current.
 */
package com.evvavan.ballmaze.ui.sp;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evvavan.ballmaze.R;

import unnamed.BaseSignInActivity;
import unnamed.GameModeRegistry;
import unnamed.InfoListener;
import unnamed.NavItem;
import unnamed.SaveData;
import unnamed.TimeRaceLauncher;

public class TimeRaceInfoActivity extends BaseSignInActivity implements InfoListener {

    @Override
    protected final boolean shouldAutoSignIn() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_eight_puzzle_info);
        // Passing 0 for both animations turns off the transition animation when this activity
        // appears.
        overridePendingTransition(0, 0);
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
    public final void onOpen() {
        TimeRaceLauncher.startOrPromptPurchase(this);
    }

    @Override
    public final void onSaveDataChanged(SaveData saveData) {
        super.onSaveDataChanged(saveData);
        // The refresh happens only when the fragment in R.id.filler is a TimeRaceInfoFragment; any
        // other fragment there is left alone.
        Fragment infoFragment = getSupportFragmentManager().findFragmentById(R.id.filler);
        if (infoFragment instanceof TimeRaceInfoFragment) {
            ((TimeRaceInfoFragment) infoFragment).updateHighScore(saveData);
        }
    }
}
