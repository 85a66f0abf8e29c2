package com.evvavan.ballmaze.ui.sp;

import android.os.Bundle;

import com.evvavan.ballmaze.R;

import unnamed.AnimIds;
import unnamed.BaseSignInActivity;
import unnamed.GameModeRegistry;
import unnamed.NavItem;
import unnamed.SaveData;
import unnamed.StageSelectListener;

/**
 * The launcher: level select of the single-player stages in R.id.frame. A chosen level is played
 * in the same frame; back returns to level select.
 */
public class SinglePlayerLevelSelectActivity extends BaseSignInActivity implements StageSelectListener {

    @Override
    protected final boolean shouldAutoSignIn() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_level_select);
        // Passing 0 and 0 shows this activity with no transition animation.
        overridePendingTransition(0, 0);

        // After recreation the fragment manager restores the shown fragments itself.
        if (savedInstanceState == null) {
            showFragment(new StageSelectFragment());
        }
    }

    @Override
    protected final int getMaxAutoSignInAttempts() {
        return 1;
    }

    @Override
    public final NavItem getSelectedItem() {
        return GameModeRegistry.levelsMode;
    }

    /**
     * Plays the level in place of level select; the back stack brings level select back.
     */
    @Override
    public final void onStageSelected(int stage, int level) {
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(AnimIds.slide_in_right, AnimIds.slide_out_left,
                        android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                .replace(R.id.frame, SinglePlayerGameFragment.newInstance(stage, level))
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * Cloud progress was merged: it is kept locally too. The level pages refresh themselves as
     * StageSetListeners.
     */
    @Override
    public final void onSaveDataChanged(SaveData saveData) {
        super.onSaveDataChanged(saveData);
        stateHolder.saveLevels();
    }
}
