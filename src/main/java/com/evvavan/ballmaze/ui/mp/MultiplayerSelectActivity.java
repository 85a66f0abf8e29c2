/*
 * Hosts the multiplayer screen for one GameMode, whose id is stored under the key "gv" both in the
 * launching Intent and in the saved state. onCreate prefers the saved id, then the Intent extra,
 * and finally CHALLENGE_1V1, and createGameType and getSelectedItem report that mode to the base
 * activity.
 */
package com.evvavan.ballmaze.ui.mp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evvavan.ballmaze.R;

import unnamed.BaseMultiplayerActivity;
import unnamed.GameMode;
import unnamed.GameModeRegistry;
import unnamed.NavItem;

public class MultiplayerSelectActivity extends BaseMultiplayerActivity {

    private GameMode selectedMode;

    public static Intent createIntent(Activity activity, GameMode mode) {
        Intent starter = new Intent(activity, MultiplayerSelectActivity.class);
        starter.putExtra("gv", mode.id);
        return starter;
    }

    @Override
    public final boolean shouldAutoSignIn() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null && savedInstanceState.containsKey("gv")) {
            selectedMode = GameMode.fromId(savedInstanceState.getInt("gv"));
        }
        // Also reached when the saved id maps to no mode, so selectedMode is only left null if the
        // Intent id also matches none.
        if (selectedMode == null) {
            selectedMode = GameMode.fromId(getIntent().getIntExtra("gv",
                    GameMode.CHALLENGE_1V1.id));
        }

        setContentView(R.layout.activity_mp_select);

        overridePendingTransition(0, 0);

        // Only on a fresh start; after recreation the fragment added earlier is restored by the
        // fragment manager, and adding it again would duplicate it.
        if (savedInstanceState == null) showSelectFragment(false);
    }

    @Override
    public final GameMode createGameType() {
        return selectedMode;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (selectedMode != null) {
            outState.putInt("gv", selectedMode.id);
        }
    }

    @Override
    public final NavItem getSelectedItem() {
        return selectedMode != null ? GameModeRegistry.modeFor(selectedMode) : null;
    }
}
