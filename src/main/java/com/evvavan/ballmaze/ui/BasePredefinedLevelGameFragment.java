/*
 * Runs the game on levels from a fixed stage set. A level is loaded into the board from the stage
 * set that is current at creation, and the board's stage and level indexes, position, move count
 * and active player go through the state bundle. When the board reports a new position, the
 * fragment animates the theme colors toward the new stage, slides the board in, and shows a
 * tutorial dialog for levels 0 to 6 of stage 0. nextLevel and previousLevel step through the set
 * by level and stage. The color transition is built on the first resume, from the view found in
 * onViewCreated.
 */
package com.evvavan.ballmaze.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import unnamed.AnimIds;
import unnamed.DimenIds;
import unnamed.ViewIds2;
import unnamed.LayoutRes;
import unnamed.StringIds2;
import unnamed.Board;
import unnamed.StageSet;
import unnamed.StageSetHolder;
import unnamed.DialogUtils;
import unnamed.ColorTransition;
import unnamed.ColorListener;
import unnamed.TileStyleFactory;
import unnamed.BallDrawable;
import unnamed.DrawableFactory;

public abstract class BasePredefinedLevelGameFragment extends BaseGameFragment {
    /**
     * Taken from StageSetHolder.current in onCreate; it loads levels and supplies the stage colors
     * and the level and stage counts.
     */
    public StageSet levelLoader;
    /**
     * Hold the last position reported to onPositionChanged; before that they hold the start level
     * (stage 1, level 0) or the saved indexes.
     */
    public int level = 0;
    public int stage = 1;
    /**
     * Null until the first onResume; onPositionChanged skips the color animation while it is null.
     */
    protected ColorTransition colorTransition;
    protected View extendedActionbar;
    /**
     * Animation the next onPositionChanged plays on the board; null skips one animation, as after
     * a restore.
     */
    protected Animation currentAnimation;
    protected Animation forwardAnimation, backwardAnimation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        levelLoader = StageSetHolder.current;
        forwardAnimation = AnimationUtils.loadAnimation(getActivity(), AnimIds.slide_in_right);
        backwardAnimation = AnimationUtils.loadAnimation(getActivity(), AnimIds.slide_in_left);
        currentAnimation = forwardAnimation;
        // The keys written by onSaveInstanceState are read back; a missing key falls back to the
        // field's start value or the board's current value.
        if (savedInstanceState != null) {
            stage = savedInstanceState.getInt("stage", stage);
            level = savedInstanceState.getInt("level", level);
            // The level is loaded before position, move count and player are applied, so those
            // saved values end up on the restored level. The "moveCount" key is also read by the
            // base onCreateView to show the count.
            levelLoader.loadStage(gameCore, stage, level);
            gameCore.setPosition(savedInstanceState.getInt("robot", gameCore.getPosition()));
            gameCore.setMoveCount(savedInstanceState.getInt("moveCount", gameCore.getMoveCount()));
            gameCore.setPlayer(savedInstanceState.getInt("active", gameCore.getPlayer()));
            currentAnimation = null; // don't animate a restored view
        } else {
            // Without saved state, the start values pick the first level: stage 1, level 0.
            levelLoader.loadStage(gameCore, stage, level);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The board's stage and level indexes are saved, matching how nextLevel and
        // previousLevel read them.
        outState.putInt("stage", gameCore.getStageIndex());
        outState.putInt("level", gameCore.getLevelIndex());
        // The "robot" key holds the board position.
        outState.putInt("robot", gameCore.getPosition());
        outState.putInt("moveCount", gameCore.getMoveCount());
        outState.putInt("active", gameCore.getPlayer());
    }

    /*
     * Updates the stage colors, animates the board and shows the tutorial dialogs
     * for the levels of stage 0.
     */
    @Override
    public void onPositionChanged(int newStage, int newLevel) {
        // The base call re-enables input, refreshes the color buttons and invalidates the options
        // menu; the check below still compares against the old stage field.
        super.onPositionChanged(newStage, newLevel);
        // Colors animate only on a stage change, e.g. from stage 1 level 4 to stage 2 level 0; a
        // move within one stage leaves them as they are.
        if (stage != newStage && colorTransition != null) {
            colorTransition.animateColors(levelLoader.getColor1Resource(newStage), levelLoader.getColor2Resource(newStage));
        }
        stage = newStage;
        level = newLevel;
        if (currentAnimation != null) {
            boardView.startAnimation(currentAnimation);
        }
        // After playing or skipping the pending animation, it resets to forward, so later boards
        // slide in from the right unless previousLevel sets backward again.
        currentAnimation = forwardAnimation;

        if (newStage == 0) {
            final Activity activity = getActivity();
            final TileStyleFactory colorManager = this.colorManager;
            final LayoutInflater inflater = activity.getLayoutInflater();
            final Resources res = activity.getResources();
            final int dimen = (int) res.getDimension(DimenIds.tutorial_element_size);
            // Every tutorial icon gets these square bounds of tutorial_element_size, because
            // setCompoundDrawables draws each drawable with the bounds it already has.
            final Rect r = new Rect(0, 0, dimen, dimen);
            // setCompoundDrawables takes left, top, right and bottom in that order, so the
            // argument slot picks the side of the text where each icon appears. Stage 0 levels
            // above 6 show no dialog.
            if (newLevel == 0) {
                final View content = inflater.inflate(LayoutRes.dialog_tutorial_1, null);
                Drawable d = new BallDrawable(activity);
                d.setBounds(r);
                ((TextView) content.findViewById(ViewIds2.text1)).setCompoundDrawables(d, null, null, null);

                d = DrawableFactory.createDrawableFor(activity, colorManager.getStyle(1));
                d.setBounds(r);
                ((TextView) content.findViewById(ViewIds2.text2)).setCompoundDrawables(null, null, d, null);

                d = DrawableFactory.createTargetDrawable(activity);
                d.setBounds(r);
                ((TextView) content.findViewById(ViewIds2.text3)).setCompoundDrawables(d, null, null, null);

                DialogUtils.showDialog(activity, StringIds2.tutorial_btn_ok, content);
            } else if (newLevel == 1) {
                final View content = inflater.inflate(LayoutRes.dialog_tutorial_2, null);
                Drawable d = colorManager.createDrawableById(2);
                d.setBounds(r);
                ((TextView) content.findViewById(ViewIds2.text1)).setCompoundDrawables(null, null, d, null);

                d = DrawableFactory.createDrawableFor(activity, colorManager.getStyle(6));
                d.setBounds(r);
                ((TextView) content.findViewById(ViewIds2.text2)).setCompoundDrawables(d, null, null, null);

                DialogUtils.showDialog(activity, StringIds2.tutorial_btn_ok, content);
            } else if (newLevel == 2) {
                final View content = inflater.inflate(LayoutRes.dialog_tutorial_3, null);
                // This icon is placed below the text.
                Drawable dr = colorManager.createDrawableById(5);
                dr.setBounds(r);
                ((TextView) content.findViewById(ViewIds2.text1)).setCompoundDrawables(null, null, null, dr);
                DialogUtils.showDialog(activity, StringIds2.tutorial_btn_ok, content);
            } else if (newLevel == 3) {
                // Levels 3 to 5 reuse the dialog_tutorial_3 layout and replace its first text with
                // their own string.
                final View content = inflater.inflate(LayoutRes.dialog_tutorial_3, null);

                Drawable d = DrawableFactory.createDrawableFor(activity, colorManager.getStyle(1));
                d.setBounds(r);
                ((TextView) content.findViewById(ViewIds2.text1)).setCompoundDrawables(d, null, null, null);
                ((TextView) content.findViewById(ViewIds2.text1)).setText(StringIds2.tutorial_4_1);

                DialogUtils.showDialog(activity, StringIds2.tutorial_btn_ok, content);
            } else if (newLevel == 4) {
                final View content = inflater.inflate(LayoutRes.dialog_tutorial_3, null);
                Drawable d = colorManager.createDrawableById(6);
                d.setBounds(r);
                // Three icons are set around one text: left, right and bottom.
                Drawable d1 = colorManager.createDrawableById(4);
                d1.setBounds(r);
                Drawable d2 = colorManager.createDrawableById(2);
                d2.setBounds(r);
                ((TextView) content.findViewById(ViewIds2.text1)).setCompoundDrawables(d, null, d1, d2);
                ((TextView) content.findViewById(ViewIds2.text1)).setText(StringIds2.tutorial_5_1);

                DialogUtils.showDialog(activity, StringIds2.tutorial_btn_ok, content);
            } else if (newLevel == 5) {
                final View content = inflater.inflate(LayoutRes.dialog_tutorial_3, null);
                Drawable dt = DrawableFactory.createTargetDrawable(activity);
                dt.setBounds(r);
                ((TextView) content.findViewById(ViewIds2.text1)).setCompoundDrawables(dt, null, null, null);
                ((TextView) content.findViewById(ViewIds2.text1)).setText(StringIds2.tutorial_6_1);
                DialogUtils.showDialog(activity, StringIds2.tutorial_btn_ok, content);
            } else if (newLevel == 6) {
                // The last tutorial has no icons and uses a different button label.
                final View content = inflater.inflate(LayoutRes.dialog_tutorial_4, null);
                DialogUtils.showDialog(activity, StringIds2.tutorial_btn_thanks, content);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume creates the transition with the stage colors. Later resumes animate to
        // the colors of the current stage. The activity must be both an AppCompatActivity and a
        // ColorListener.
        if (colorTransition != null) {
            colorTransition.animateColors(levelLoader.getColor1Resource(stage), levelLoader.getColor2Resource(stage));
        } else if (getActivity() instanceof AppCompatActivity) {
            colorTransition = new ColorTransition(((AppCompatActivity) getActivity()), ((ColorListener) getActivity()), extendedActionbar, levelLoader.getColor1Resource(stage),
                    levelLoader.getColor2Resource(stage));
        } else {
            throw new RuntimeException("Parent activity must extend ActionBarActivity!");
        }
    }

    /**
     * Looks up the extended action bar used for the color transition.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView and before onResume, so the view is in place when onResume
        // builds the transition; it is null if the layout has no such view.
        extendedActionbar = view.findViewById(ViewIds2.extended_actionbar);
    }

    /**
     * Loads the next level, moving on to the next stage after the last level of a stage.
     */
    public final void nextLevel() {
        StageSet levels = this.levelLoader;
        Board b = gameCore;
        // The indexes come from the board, not from the stage and level fields.
        int stage = b.getStageIndex();
        int level = b.getLevelIndex() + 1;
        // Example: if stage 2 has 5 levels and the level index is 4, the level becomes 5, so stage
        // 3 level 0 is loaded. After the last level of the last stage, nothing is loaded.
        if (level >= levels.getLevelCount(stage)) {
            level = 0;
            stage = stage + 1;
            if (stage < levels.getStageCount()) {
                levels.loadStage(b, stage, level);
            }
        } else {
            levels.loadStage(b, stage, level);
        }

        // Input is turned back on whether or not a level was loaded, which clears the lock set by
        // a move onto the goal.
        inputEnabled = true;
    }

    /**
     * Loads the previous level; from the first level of a stage it goes to the last level of the
     * previous stage.
     */
    public final void previousLevel() {
        currentAnimation = backwardAnimation; // animate next one
        StageSet levels = this.levelLoader;
        Board b = gameCore;
        int stage = b.getStageIndex();
        int level = b.getLevelIndex() - 1;
        // Example: from stage 2 level 0, stage 1 is loaded at level getLevelCount(1) - 1. From
        // stage 0 level 0, nothing is loaded.
        if (level < 0) {
            stage = stage - 1;
            if (stage >= 0) {
                level = levels.getLevelCount(stage) - 1;
                levels.loadStage(b, stage, level);
            }
        } else {
            levels.loadStage(b, stage, level);
        }

        inputEnabled = true;
    }
}
