/*
 * Runs a match in which the local player and up to three opponents, each shown on a card, play on
 * one 8 by 8 multiplayer board that carries a coloured overlay per opponent; the first to reach 5
 * solved levels ends the match. Only the host generates levels: five when a match is prepared or
 * started, and one after each win reported to onGameWon or onSlotWin. onMove and onGameWon handle
 * the local player and onSlotWin an opponent's card; below 5 wins both advance roundCounter and
 * animate the board. showWinDialog then decides where the next match's levels come from.
 * startSession must run before moves are sent, and stopSession removes its sender and the
 * per-participant handlers.
 */
package com.evvavan.ballmaze.ui.mp;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.evvavan.ballmaze.R;
import com.evvavan.ballmaze.ui.dialog.MultiplayerStartDialog;
import com.evvavan.ballmaze.ui.dialog.MultiplayerWinDialog;
import com.evvavan.ballmaze.widget.board.BallMazeBoardView;

import java.util.ArrayList;
import java.util.List;

import unnamed.Board;
import unnamed.ChallengeRemoteDataHandler;
import unnamed.ChallengeRemoteDataSender;
import unnamed.GenerateLevelsTask;
import unnamed.GenerationListener;
import unnamed.WinsGameCallback;
import unnamed.XWinsLetterAnimatorListener;
import unnamed.XWinsStartListener;
import unnamed.XWinsUpdateListener;
import unnamed.XWinsViewHolder;
import unnamed.XWinsWordListener;
import unnamed.TextFactory;

public class XWinsGameFragment extends BaseMPGameFragment {
    /* game constants */
    public static final int[] playerColors = new int[]{R.color.mp_green1, R.color.mp_red1, R.color.mp_purple1,
            R.color.mp_blue1, R.color.mp_orange1};

    /* async tasks */
    private GenerateLevelsTask pendingTask;

    /* listeners */
    private List<WinsGameCallback> listeners;
    /**
     * winListener takes the single level from requestNextLevel, rematchListener the five from
     * prepareLevels, and startListener the five from startNewRound.
     */
    private GenerationListener winListener;
    private GenerationListener rematchListener;
    private GenerationListener startListener;

    /* game views */
    private BallMazeMultiplayerBoardView multiplayerBoardView;
    /**
     * The three opponent cards in layout order; onCreateView clears the list before refilling it,
     * so a rebuilt view does not add duplicates.
     */
    private List<XWinsViewHolder> slots;
    /**
     * Kept apart from slots, so every loop over slots skips it and it is reset separately.
     */
    private XWinsViewHolder localSlot;

    /* animation */
    private Animation inAnimation;
    private Animation outAnimation;
    private ViewSwitcher.ViewFactory valueFactory;
    private ViewSwitcher.ViewFactory scoreFactory;

    /* pvp match data */
    private String[] pendingNames;
    private ChallengeRemoteDataSender session;
    private List<String> nameQueue;
    /**
     * Counts rounds within a match; setNameList and startNewRound reset it, and advanceRound
     * increments it.
     */
    private int roundCounter;

    private boolean rematchRequested;
    private int winCount;
    private int moveCount;
    private boolean finished;

    public XWinsGameFragment() {
        nameQueue = new ArrayList<>();
        rematchRequested = false;
        winCount = 0;
        moveCount = 0;
        finished = false;

        listeners = new ArrayList<>();
        slots = new ArrayList<>();

        winListener = new XWinsWordListener(this);
        rematchListener = new XWinsUpdateListener(this);
        startListener = new XWinsStartListener(this);
    }

    public static ChallengeRemoteDataSender getSession(XWinsGameFragment fragment) {
        return fragment.session;
    }

    public static String[] setPendingNames(XWinsGameFragment fragment, String[] pendingNames) {
        fragment.pendingNames = pendingNames;
        return pendingNames;
    }

    public static List<String> getNameQueue(XWinsGameFragment fragment) {
        return fragment.nameQueue;
    }

    public static int resetWinCount(XWinsGameFragment fragment) {
        fragment.winCount = 0;
        return 0;
    }

    public static boolean setRematchRequested(XWinsGameFragment fragment) {
        fragment.rematchRequested = true;
        return true;
    }

    public static Board getGameCore(XWinsGameFragment fragment) {
        return fragment.gameCore;
    }

    public static BallMazeMultiplayerBoardView getMultiplayerBoardView(XWinsGameFragment fragment) {
        return fragment.multiplayerBoardView;
    }

    /**
     * Post-increment: a count of 3 returns 3 and leaves 4.
     */
    public static int incrementWinCount(XWinsGameFragment fragment) {
        return fragment.winCount++;
    }

    public static int getWinCount(XWinsGameFragment fragment) {
        return fragment.winCount;
    }

    public static boolean isFinished(XWinsGameFragment fragment) {
        return fragment.finished;
    }

    public static int incrementMoveCount(XWinsGameFragment fragment) {
        return fragment.moveCount++;
    }

    public static int getMoveCount(XWinsGameFragment fragment) {
        return fragment.moveCount;
    }

    public static int resetMoveCount(XWinsGameFragment fragment) {
        fragment.moveCount = 0;
        return 0;
    }

    public static XWinsViewHolder getLocalSlot(XWinsGameFragment fragment) {
        return fragment.localSlot;
    }

    public static boolean clearFinished(XWinsGameFragment fragment) {
        fragment.finished = false;
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same 8 by 8 size is passed to every GenerateLevelsTask in this class.
        gameCore.resize(8, 8);

        valueFactory = new TextFactory(getActivity(), R.layout.text_view_other_wins);
        scoreFactory = new TextFactory(getActivity(), R.layout.text_view_moves_mp);

        inAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_left);
        outAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_right);
    }

    @Override
    public void onStop() {
        if (pendingTask != null) pendingTask.cancel(true);
        super.onStop();
    }

    @Override
    public final void showMoveCount(int n) {
        super.showMoveCount(n);

        // The local card's move text shows the same number as the base class's move display.
        localSlot.setPlaceText(n);
    }

    @Override
    protected final void prepareLevels() {
        // Only the host generates the five levels, which go to rematchListener.
        winCount = 0;
        if (gameController != null) {
            if (gameController.isHost()) {
                new GenerateLevelsTask(rematchListener).execute(8, 8, 5);
            }
        }
    }

    @Override
    protected final void showStartDialog() {
        pendingDialog = MultiplayerStartDialog
                .newInstance(R.string.mp_waiting_xwins, R.string.confirm_quit_xwins);
        pendingDialog.show(getFragmentManager(), "dialog");
    }

    @Override
    protected final void resetBoard() {
        for (XWinsViewHolder slot : slots) slot.setWinCount(0);
        // Round 0 hands index 0 to the fade listener, as at the start of a match.
        animateRoundChange(0);
    }

    @Override
    protected final void startSession() {
        if (gameController != null) {
            session = new ChallengeRemoteDataSender(gameController);
            gameController.sender = session;
            List<String> players = gameController.getParticipants();
            // All cards are hidden first and one is shown per participant, so unused cards stay
            // hidden.
            for (XWinsViewHolder slot : slots) slot.card.setVisibility(View.GONE);
            int idx = 0;
            for (String playerId : players) {
                int playerColor = playerColors[idx % playerColors.length];
                multiplayerBoardView.addOverlay(playerId, playerColor);
                // Participant idx takes slots[idx], so the first participant fills the player2
                // card.
                XWinsViewHolder slot = slots.get(idx);
                slot.nameView.setTextColor(getResources().getColor(playerColor));
                WinsGameCallback listener = new WinsGameCallback(this, slot, playerId,
                        gameController.getParticipantName(playerId));
                listeners.add(listener);
                gameController.registerHandler(playerId, new ChallengeRemoteDataHandler(listener));
                slots.get(idx).card.setVisibility(View.VISIBLE);
                ++idx;
            }
            gameController.sendHandshakeIfReady();
        }
    }

    @Override
    protected final void stopSession() {
        gameController.sender = null;
        session = null;
        for (WinsGameCallback listener : listeners) gameController.unregisterHandler(listener.playerId);
    }

    @Override
    public final void startNewRound() {
        super.startNewRound();

        finished = false;
        moveCount = 0;
        // The round count starts again at 0 for the new match.
        roundCounter = 0;
        // localSlot is not in slots, so it is reset on its own before the loop.
        localSlot.setPlaceText(0);
        localSlot.setWinCount(0);
        for (XWinsViewHolder slot : slots) {
            slot.setPlaceText(0);
            slot.setWinCount(0);
        }
        // When a rematch was already requested, the levels come from pendingNames through
        // showWinDialog instead.
        if (!rematchRequested) {
            pendingTask = new GenerateLevelsTask(startListener);
            pendingTask.execute(8, 8, 5);
        }
    }

    /**
     * Each round change animates the board with the new counter; for example, the third call after
     * a reset passes 3.
     */
    private void advanceRound() {
        roundCounter++;
        animateRoundChange(roundCounter);
    }

    private void animateRoundChange(int val) {
        // Fades boardView, the same view as multiplayerBoardView, out over 200 ms. visIn is
        // handed to the listener on visOut instead of being started here.
        ObjectAnimator visOut = ObjectAnimator.ofFloat(boardView, "alpha", 0f);
        visOut.setDuration(200);
        ObjectAnimator visIn = ObjectAnimator.ofFloat(boardView, "alpha", 1f);
        visIn.setDuration(200);
        visOut.addListener(new XWinsLetterAnimatorListener(this, val, visIn));
        visOut.start();
    }

    /**
     * Replaces the queue with the given names in order and restarts the round count; an empty
     * array leaves the queue empty.
     */
    public final void setNameList(String[] names) {
        nameQueue.clear();
        for (String name : names) nameQueue.add(name);
        roundCounter = 0;
    }

    @Override
    public final void onMove(int newX, int newY, int oldX, int oldY, int moveCount, boolean atGoal) {
        super.onMove(newX, newY, oldX, oldY, moveCount, atGoal);

        // A move onto the goal is not sent; it increments the local slot's win count instead.
        if (!atGoal) {
            session.sendPointsUpdate(gameCore.getPosition(), moveCount);
        } else {
            // onGameWon compares localSlot.winCount with 5 but never changes it.
            localSlot.incrementWinCount();
        }
    }

    private void requestNextLevel() {
        // Only the host generates the next level; on other devices nothing is requested here.
        if (gameController.isHost()) {
            new GenerateLevelsTask(winListener).execute(8, 8, 1);
        }
    }

    @Override
    public final void onGameWon(int moves, int minimum) {
        // At a count of 5 or more the match ends with a full state message; at 4, for example, the
        // position is sent and the round advances.
        if (localSlot.winCount >= 5) {
            totalTime = System.currentTimeMillis() - startedAt;
            finished = true;
            session.sendFullState(gameCore.getPosition(), moves, localSlot.winCount, totalTime);
        } else {
            session.sendPositionUpdate(gameCore.getPosition(), moves, localSlot.winCount);
            advanceRound();
        }
        // Requested in both branches, so the host asks for another level even after the match has
        // ended.
        requestNextLevel();
    }

    /**
     * Counts a win for an opponent's card; at 5 wins the round does not advance, but a level is
     * still requested.
     */
    public final void onSlotWin(final XWinsViewHolder winner) {
        winner.incrementWinCount();
        if (winner.winCount < 5) {
            advanceRound();
        }
        requestNextLevel();
    }

    public final void showWinDialog(XWinsViewHolder winner) {
        // The second argument tells the dialog whether the local player won; the third is always
        // the local win count.
        pendingDialog = MultiplayerWinDialog.newInstance(winner.nameView.getText().toString(),
                winner == localSlot, localSlot.winCount);
        pendingDialog.show(getFragmentManager(), "dialog");
        // winCount is reset for the next match.
        winCount = 0;

        if (winner == localSlot) {
            if (!rematchRequested) {
                // pendingTask is null until startNewRound has run, and then no listener is
                // switched.
                if (pendingTask != null) pendingTask.setListener(rematchListener);
            } else {
                // Names already received for a rematch are delivered at once, and the rematch
                // state is cleared so that the next startNewRound starts its own task.
                rematchListener.onLevelsGenerated(pendingNames);
                pendingNames = null;
                rematchRequested = false;
            }
        }
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.fragment_mp_xwins_game;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = super.onCreateView(inflater, container, savedInstanceState);

        multiplayerBoardView = (BallMazeMultiplayerBoardView) rootView.findViewById(R.id.board);

        localSlot = createSlot(rootView.findViewById(R.id.player1), true);
        // Cleared so that a rebuilt view replaces the old holders instead of adding more.
        slots.clear();
        slots.add(createSlot(rootView.findViewById(R.id.player2), false));
        slots.add(createSlot(rootView.findViewById(R.id.player3), false));
        slots.add(createSlot(rootView.findViewById(R.id.player4), false));
        return rootView;
    }

    /**
     * Builds a card's holder from the view it is given, which must be a CardView or a
     * RuntimeException is thrown; only the local card gets the "you" label, and opponents' names
     * are left unset here.
     */
    private XWinsViewHolder createSlot(View playerView, boolean local) {
        XWinsViewHolder slot = new XWinsViewHolder(this);
        if (playerView instanceof CardView) {
            slot.card = (CardView) playerView;
            slot.nameView = (TextView) playerView.findViewById(R.id.player_name);
            slot.countSwitcher = (TextSwitcher) playerView.findViewById(R.id.player_wins);
            slot.movesSwitcher = (TextSwitcher) playerView.findViewById(R.id.player_moves);
            slot.countSwitcher.setFactory(valueFactory);
            slot.movesSwitcher.setFactory(scoreFactory);
            slot.countSwitcher.setInAnimation(inAnimation);
            slot.countSwitcher.setOutAnimation(outAnimation);
            slot.movesSwitcher.setInAnimation(inAnimation);
            slot.movesSwitcher.setOutAnimation(outAnimation);
            slot.scoreView = (TextView) playerView.findViewById(R.id.player_wins_total);
            // The "/5" label matches the 5-win limit in onGameWon and onSlotWin.
            slot.scoreView.setText("/5");
            // The win counter starts at "0" before any win arrives.
            slot.countSwitcher.setText("0");

            if (local) {
                slot.nameView.setText(R.string.you);
            }
        } else {
            throw new RuntimeException("Player must be inside CardView");
        }
        return slot;
    }

    @Override
    protected final BallMazeBoardView createBoardView(View view) {
        // Returns the view with the same id as multiplayerBoardView, so the base class's boardView
        // and multiplayerBoardView are the same object.
        return (BallMazeBoardView) view.findViewById(R.id.board);
    }
}
