package com.evvavan.ballmaze.ui.sp;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.evvavan.ballmaze.ui.BasePredefinedLevelGameFragment;
import com.evvavan.ballmaze.widget.board.BallMazeBoardView;

import unnamed.BaseSignInActivity;
import unnamed.Board;
import unnamed.CancelQuitListener;
import unnamed.ColorIds;
import unnamed.ConfirmClickListener;
import unnamed.DismissClickListener;
import unnamed.LayoutRes;
import unnamed.MenuRes;
import unnamed.StarRatingTinter;
import unnamed.StringIds;
import unnamed.StringRes;
import unnamed.ViewIds2;

/**
 * Plays the levels of the stage set one after another. A solved level is rated with up to four
 * stars, saved, and followed by the win dialog (next level or replay).
 */
public class SinglePlayerGameFragment extends BasePredefinedLevelGameFragment {

    public static SinglePlayerGameFragment newInstance(int stage, int level) {
        SinglePlayerGameFragment fragment = new SinglePlayerGameFragment();
        Bundle args = new Bundle();
        args.putInt("stage", stage);
        args.putInt("level", level);
        fragment.setArguments(args);
        return fragment;
    }

    /** The game being played; its level is the board's level index. */
    public static Board getGame(SinglePlayerGameFragment f) {
        return f.gameCore;
    }

    /** Replay: the board goes back to the level's start. */
    public static void restartLevel(SinglePlayerGameFragment f) {
        f.gameCore.reset();
    }

    /** Next: the following level is loaded, crossing into the next stage after a stage's last level. */
    public static void playNextLevel(SinglePlayerGameFragment f) {
        f.nextLevel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The level to load must be known before the base class loads it.
        if (getArguments() != null) {
            stage = getArguments().getInt("stage", stage);
            level = getArguments().getInt("level", level);
        }
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    protected final int getLayoutResId() {
        return LayoutRes.fragment_main_game;
    }

    @Override
    protected final BallMazeBoardView createBoardView(View parent) {
        return (BallMazeBoardView) parent.findViewById(ViewIds2.board);
    }

    /**
     * The ball stopped on the goal after moves slides, where the level needs minimum. Four stars
     * for a shortest solution, one less for each extra slide.
     */
    @Override
    public void onGameWon(int moves, int minimum) {
        final int stars = Math.min(4, Math.max(0, 4 - (moves - minimum)));
        levelLoader.saveData.updateStars(levelLoader.getLevelKey(stage, level), stars);
        ((BaseSignInActivity) getActivity()).saveState();
        showWinDialog(moves, stars);
    }

    private void showWinDialog(int moves, int stars) {
        final View content = getActivity().getLayoutInflater().inflate(LayoutRes.dialog_win, null);
        ((TextView) content.findViewById(ViewIds2.title)).setText(getResources().getStringArray(StringIds.star_strings)[stars]);
        ((TextView) content.findViewById(ViewIds2.message)).setText(getResources().getQuantityString(StringRes.win_dialog, moves, moves));
        StarRatingTinter.tintStars(content, stars, getResources().getColor(ColorIds.theme_accent_1), getResources().getColor(ColorIds.star_locked));

        final AlertDialog d = new AlertDialog.Builder(getActivity()).setView(content).create();
        content.findViewById(ViewIds2.next).setOnClickListener(new ConfirmClickListener(this, d));
        content.findViewById(ViewIds2.next).setEnabled(!levelLoader.isLastStage(gameCore));
        content.findViewById(ViewIds2.restart).setOnClickListener(new DismissClickListener(this, d));
        d.setOnCancelListener(new CancelQuitListener(this));
        d.show();
    }

    /**
     * Takes input again once the level after the win dialog is ready.
     */
    public void startGame() {
        inputEnabled = true;
    }

    public void updateMovesText() {
        showMoveCount(gameCore.getMoveCount());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(MenuRes.game_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menu.findItem(ViewIds2.next).setEnabled(!levelLoader.isLastStage(gameCore));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == ViewIds2.previous) {
            previousLevel();
        } else if (id == ViewIds2.restart) {
            resetGame();
        } else if (id == ViewIds2.next) {
            nextLevel();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
