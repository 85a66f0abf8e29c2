/*
 * Restores a generated board from saved state. The whole board is stored as a string, next to the
 * position, move count and active player. No stage set level is loaded here, so without saved
 * state the board stays as onCreate in the base class made it.
 */
package com.evvavan.ballmaze.ui;

import android.os.Bundle;

import unnamed.StageSet;

/**
 * Base class for randomly generated levels.
 * Saves the board configuration.
 */
public abstract class BaseRandomLevelGameFragment extends BaseGameFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            StageSet.loadBoard(gameCore, savedInstanceState.getString("lvl"));
            // After the board is loaded, the stage and level indexes are set to -1; then the saved
            // position, move count and player are applied.
            gameCore.setStageIndex(-1);
            gameCore.setLevelIndex(-1);
            gameCore.setPosition(savedInstanceState.getInt("robot", gameCore.getPosition()));
            gameCore.setMoveCount(savedInstanceState.getInt("moveCount", gameCore.getMoveCount()));
            gameCore.setPlayer(savedInstanceState.getInt("active", gameCore.getPlayer()));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("lvl", StageSet.serializeBoard(gameCore));
        outState.putInt("robot", gameCore.getPosition());
        outState.putInt("moveCount", gameCore.getMoveCount());
        outState.putInt("active", gameCore.getPlayer());
    }
}
