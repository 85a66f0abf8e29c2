package com.evvavan.ballmaze.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.RadioGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.evvavan.ballmaze.widget.ColorRadioButton;
import com.evvavan.ballmaze.widget.board.BallMazeBoardView;

import unnamed.AnimIds;
import unnamed.DimenIds;
import unnamed.ViewIds2;
import unnamed.LayoutRes;
import unnamed.StringRes;
import unnamed.Board;
import unnamed.Direction;
import unnamed.PositionListener;
import unnamed.MoveListener;
import unnamed.GameTouchListener;
import unnamed.ColorPickerController;
import unnamed.SwipeGestureListener;
import unnamed.SwipeListener;
import unnamed.ScreenFlags;
import unnamed.SizeListener;
import unnamed.TileStyleFactory;
import unnamed.TextFormatter;
import unnamed.TextFactory;

/**
 * BaseGameFragment defines all the logic common to all the game screens.
 */
public abstract class BaseGameFragment extends Fragment implements RadioGroup.OnCheckedChangeListener, PositionListener, MoveListener, SwipeListener, SizeListener {
    public Board gameCore;
    public BallMazeBoardView boardView;
    protected TileStyleFactory colorManager;
    protected ViewSwitcher.ViewFactory movesViewFactory;
    public boolean inputEnabled = true;
    private TextSwitcher movesSwitcher;
    private TextView movesText;
    private RadioGroup colorSelectionGroup;
    private ColorPickerController colorButtons;
    /**
     * Starts at -1 so that the first showMoveCount call with any other count updates the switcher.
     */
    private int shownMoveCount = -1;
    private SwipeGestureListener swipeListener;
    private GestureDetector gestureDetector;
    private View.OnTouchListener touchListener;

    public static GestureDetector getGestureDetector(BaseGameFragment fragment) {
        return fragment.gestureDetector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gameCore = new Board();
    }

    /*
     * Inflates the Layout. Also sets up the TextSwitcher.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout is not attached here because the fragment manager adds the returned
        // view to the container itself.
        final View layout = inflater.inflate(getLayoutResId(), container, false);

        //move count:
        movesSwitcher = (TextSwitcher) layout.findViewById(ViewIds2.moves);
        if (movesSwitcher != null) {
            movesViewFactory = new TextFactory(getActivity(), LayoutRes.text_view_moves);
            movesSwitcher.setFactory(movesViewFactory);
            movesSwitcher.setInAnimation(AnimationUtils.loadAnimation(getActivity(), AnimIds.slide_in_top));
            movesSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), AnimIds.slide_out_bottom));
            if (savedInstanceState != null) {
                // Putting the saved count on screen here sets shownMoveCount, so the matching call
                // in onStart does not replay the slide animation.
                showMoveCount(savedInstanceState.getInt("moveCount", gameCore.getMoveCount()));
            }
        }
        movesText = (TextView) layout.findViewById(ViewIds2.moves_txt);

        //board:
        boardView = createBoardView(layout);
        // The color manager must come from the board view before ColorPickerController is built,
        // because the controller is given it.
        colorManager = boardView.getColorManager();
        boardView.setGameCore(gameCore);

        //color selection (bottom):
        colorSelectionGroup = (RadioGroup) layout.findViewById(ViewIds2.color_selection_radiogrp);
        colorSelectionGroup.setOnCheckedChangeListener(this);
        colorButtons = new ColorPickerController(getActivity(), colorSelectionGroup, gameCore, colorManager);

        // Minimum swipe distance comes from a dimension resource and is truncated to whole pixels.
        swipeListener = new SwipeGestureListener(this, (int) getResources().getDimension(DimenIds.swipe_min_distance));
        gestureDetector = new GestureDetector(getActivity(), swipeListener);
        touchListener = new GameTouchListener(this);

        final View touchArea = layout.findViewById(ViewIds2.touch_area);
        touchArea.setOnTouchListener(touchListener);

        return layout;
    }

    /**
     * Creates the board view from the inflated layout.
     *
     * @param parent the root of the layout
     * @return the board view of this fragment
     */
    protected abstract BallMazeBoardView createBoardView(View parent);

    /**
     * Returns the resource ID for the layout for this Fragment, which includes the
     * board.
     */
    protected abstract int getLayoutResId();

    /*
     * Makes BallMazeBoardView release its resources before the Fragment's view is destroyed.
     */
    @Override
    public void onDestroyView() {
        boardView.release();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        boardView.setGameWonListener(this);
        gameCore.addMoveListener(this);
        gameCore.addPositionListener(this);
        // Fires onPositionChanged on this fragment right after it registers, so the color
        // selection and options menu match the current board.
        gameCore.notifyPositionListeners();
        showMoveCount(gameCore.getMoveCount());
    }

    @Override
    public void onStop() {
        boardView.setGameWonListener(null);
        // Undoes the registrations made in onStart, so board callbacks stop while the fragment is
        // stopped.
        gameCore.moveListeners.remove(this);
        gameCore.positionListeners.remove(this);
        super.onStop();
    }

    /**
     * Rebuilds the color buttons if the board changed and refreshes the moves text.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (boardView.updateIfChanged()) {
            // The button map is emptied before the rebuild, and the selection is then reapplied to
            // the new buttons.
            colorButtons.buttons.clear();
            colorButtons.rebuildButtons();
            colorButtons.refreshSelection();
        }
        updateMovesText();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // keep the screen on while playing
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDetach() {
        // Undoes the keep-screen-on flag set in onAttach, while getActivity() still returns the
        // host.
        ScreenFlags.allowSleep(getActivity());
        super.onDetach();
    }

    /**
     * Handles the non-touch color buttons.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // RadioGroup reports -1 when its selection is cleared, and then no button is found, so
        // nothing is selected.
        final ColorRadioButton btn = (ColorRadioButton) group.findViewById(checkedId);
        if (btn != null) {
            onColorSelected(btn.getFieldType());
        }
    }

    /**
     * Selects player type.
     *
     * @param type player type
     */
    public void onColorSelected(int type) {
        gameCore.setPlayer(type);
    }

    /**
     * Makes a move if input is enabled.
     *
     * @param direction the slide direction
     */
    private void move(Direction direction) {
        // Swipes are dropped while input is off, as after a move onto the goal. onPositionChanged
        // turns input back on.
        if (inputEnabled) {
            gameCore.slide(direction);
        }
    }

    public void showMoveCount(int moveCount) {
        // Repeating the same count is ignored, so the text does not animate again. Without a moves
        // switcher nothing is stored.
        if (movesSwitcher != null && shownMoveCount != moveCount) {
            shownMoveCount = moveCount;
            movesSwitcher.setText(String.valueOf(moveCount));
            updateMovesText();
        }
    }

    private void updateMovesText() {
        if (movesText != null) {
            movesText.setText(TextFormatter.getQuantityText(getResources(),
                    StringRes.moves_plural, shownMoveCount));
        }
    }

    /*
     * Callback from Board. Re-enables input and updates the GUI.
     */
    @Override
    public void onPositionChanged(int stage, int level) {
        inputEnabled = true;
        if (gameCore != null) {
            colorButtons.refreshSelection();
            getActivity().supportInvalidateOptionsMenu();
        }
    }

    /**
     * Resets game and updates GUI.
     */
    public void resetGame() {
        inputEnabled = true;
        gameCore.reset();
        colorButtons.refreshSelection();
    }

    /*
     * Swipe gestures.
     */
    @Override
    public final void onSwipeLeft() {
        move(Direction.LEFT);
    }

    @Override
    public final void onSwipeRight() {
        move(Direction.RIGHT);
    }

    @Override
    public final void onSwipeUp() {
        move(Direction.UP);
    }

    @Override
    public final void onSwipeDown() {
        move(Direction.DOWN);
    }

    @Override
    public void onMove(int newX, int newY, int oldX, int oldY, int moveCount, boolean atGoal) {
        // Only a move onto the goal locks input. Other moves leave input as it was.
        if (atGoal) {
            inputEnabled = false;
        }
        showMoveCount(moveCount);

        // The entered cell's button is always hidden, and the left cell's button is shown only
        // when its color differs.
        final int enteredColor = gameCore.getCell(newX, newY);
        final int leftColor = gameCore.getCell(oldX, oldY);
        if (leftColor != enteredColor) {
            ColorPickerController.showButton((ColorRadioButton) colorButtons.buttons.get(leftColor));
        }
        ColorPickerController.hideButton((ColorRadioButton) colorButtons.buttons.get(enteredColor));
    }
}
