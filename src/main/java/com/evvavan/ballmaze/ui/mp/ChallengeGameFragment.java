/*
 * Runs a two-player race in which each player solves levels on a 4 by 8 board while the opponent's
 * board is shown in a second view, and the first to reach 5 solved levels ends the match. Only the
 * host generates levels, through GenerateLevelsTask, and the results go to one of two listener
 * objects built in the constructor. startSession must run before any move arrives, because onMove,
 * onGameWon and onColorSelected write through the sender it creates, and stopSession removes that
 * sender again. onGameWon and showWinDialog also use the achievement helper that onAttach takes
 * from the host. The static accessors let other classes read and change this fragment's private
 * round state.
 */
package com.evvavan.ballmaze.ui.mp;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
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

import java.nio.Buffer;
import java.util.List;

import unnamed.AchievementManager;
import unnamed.Board;
import unnamed.BaseSignInActivity;
import unnamed.ChallengeNamesListener;
import unnamed.ChallengeRemoteDataHandler;
import unnamed.ChallengeRemoteDataSender;
import unnamed.ChallengeStartListener;
import unnamed.ChallengeViewHolder;
import unnamed.ChallengeGameListener;
import unnamed.GenerateLevelsTask;
import unnamed.GenerationListener;
import unnamed.LetterAnimatorListener;
import unnamed.StringIds2;
import unnamed.TextFactory;

public class ChallengeGameFragment extends BaseMPGameFragment {
    /* tasks */
    private GenerateLevelsTask winTask;

    /* listeners */
    private ChallengeGameListener roomListener;
    /**
     * Receives the host's first batch of levels from prepareLevels, and is either set on winTask
     * or called directly from showWinDialog when the local player wins a match.
     */
    private GenerationListener winListener;
    /**
     * Receives the levels generated in startNewRound; no task is started for it while a rematch is
     * already requested.
     */
    private GenerationListener rematchListener;

    /* utils */
    private AchievementManager achievements;

    /* views */
    private ChallengeViewHolder playerView;
    /**
     * Bound in onCreateView to its own Board, separate from gameCore, and handed to the
     * ChallengeGameListener in startSession.
     */
    private ChallengeViewHolder opponentView;

    /**
     * One pair of slide animations is shared by both win-count switchers.
     */
    private Animation inAnimation;
    private Animation outAnimation;
    /**
     * Each side's TextSwitcher builds its text views from its own layout through these factories.
     */
    private ViewSwitcher.ViewFactory playerFactory;
    private ViewSwitcher.ViewFactory opponentFactory;

    /* pvp match progress */
    private ChallengeRemoteDataSender session;
    public String[] names;
    /**
     * Set through setPendingNames and held until showWinDialog passes it to winListener, which
     * then clears it.
     */
    private String[] pendingNames;
    /**
     * While true, startNewRound starts no level task and showWinDialog delivers pendingNames
     * instead; showWinDialog sets it back to false.
     */
    private boolean rematchRequested;

    /**
     * prepareLevels and showWinDialog reset it to 0; in this class only the static
     * incrementLevelIdx advances it.
     */
    private int levelIdx;
    private int interimMoves;

    /**
     * Set when the local player reaches 5 wins; startNewRound clears it.
     */
    private boolean finished;

    /**
     * The listeners are created once per fragment instance and are given this fragment, so they
     * outlive any rebuilt view.
     */
    public ChallengeGameFragment() {
        rematchRequested = false;
        levelIdx = 0;
        interimMoves = 0;
        finished = false;

        winListener = new ChallengeNamesListener(this);
        rematchListener = new ChallengeStartListener(this);
    }

    /**
     * Each static helper returns the value it wrote or read, so it can be used inside an
     * expression; the increment helpers return the value from before the increment.
     */
    public static int resetLevelIdx(ChallengeGameFragment fragment) {
        fragment.levelIdx = 0;
        return 0;
    }

    public static String[] setPendingNames(ChallengeGameFragment fragment, String[] pendingNames) {
        fragment.pendingNames = pendingNames;
        return pendingNames;
    }

    public static ChallengeRemoteDataSender getSession(ChallengeGameFragment fragment) {
        return fragment.session;
    }

    public static boolean setRematchRequested(ChallengeGameFragment fragment) {
        fragment.rematchRequested = true;
        return true;
    }

    public static String[] getNames(ChallengeGameFragment fragment) {
        return fragment.names;
    }

    /**
     * Post-increment: with levelIdx at 2 this returns 2 and leaves 3.
     */
    public static int incrementLevelIdx(ChallengeGameFragment fragment) {
        return fragment.levelIdx++;
    }

    public static int getLevelIdx(ChallengeGameFragment fragment) {
        return fragment.levelIdx;
    }

    public static boolean isFinished(ChallengeGameFragment fragment) {
        return fragment.finished;
    }

    public static ChallengeViewHolder getPlayerView(ChallengeGameFragment fragment) {
        return fragment.playerView;
    }

    /**
     * Post-increment, as in incrementLevelIdx: a count of 0 returns 0 and becomes 1.
     */
    public static int incrementInterimMoves(ChallengeGameFragment fragment) {
        return fragment.interimMoves++;
    }

    public static int getInterimMoves(ChallengeGameFragment fragment) {
        return fragment.interimMoves;
    }

    public static int resetInterimMoves(ChallengeGameFragment fragment) {
        fragment.interimMoves = 0;
        return 0;
    }

    public static boolean clearFinished(ChallengeGameFragment fragment) {
        fragment.finished = false;
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same 4 by 8 size is passed to every GenerateLevelsTask here and to the opponent's
        // Board in onCreateView.
        gameCore.resize(4, 8);

        // The factories and animations are made once in onCreate and reused whenever onCreateView
        // rebuilds the holders.
        opponentFactory = new TextFactory(getActivity(), R.layout.text_view_other_wins);
        playerFactory = new TextFactory(getActivity(), R.layout.text_view_my_wins);

        inAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_left);
        outAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_right);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The achievement helper comes from the host's achievementManager, so any other host is
        // rejected at attach time.
        if (!(activity instanceof BaseSignInActivity)) {
            throw new RuntimeException("Must extend " + BaseSignInActivity.class.getSimpleName());
        }
        this.achievements = ((BaseSignInActivity) activity).achievementManager;

        // The host's own resources: a fragment restored with its host attaches before the host has
        // made achievementManager.
        Resources res = activity.getResources();
        // Both lists are static on AchievementManager, so they are filled only on the first
        // attach; later attaches, from any instance, find them filled and add nothing.
        // showWinDialog unlocks the ids in this list after a match win.
        if (AchievementManager.unlockedAchievements.isEmpty()) {
            AchievementManager.unlockedAchievements.add(res.getString(StringIds2.achievement_1v1_5_wins));
            AchievementManager.unlockedAchievements.add(res.getString(StringIds2.achievement_1v1_10_wins));
            AchievementManager.unlockedAchievements.add(res.getString(StringIds2.achievement_1v1_25_wins));
            AchievementManager.unlockedAchievements.add(res.getString(StringIds2.achievement_1v1_50_wins));
            AchievementManager.unlockedAchievements.add(res.getString(StringIds2.achievement_1v1_100_wins));
            AchievementManager.unlockedAchievements.add(res.getString(StringIds2.achievement_1v1_250_wins));
            AchievementManager.unlockedAchievements.add(res.getString(StringIds2.achievement_1v1_500_wins));
            AchievementManager.unlockedAchievements.add(res.getString(StringIds2.achievement_1v1_1000_wins));
        }
        // The ids ending in _l are unlocked by onGameWon after each level won below the match
        // limit.
        if (AchievementManager.pendingAchievements.size() == 0) {
            AchievementManager.pendingAchievements.add(res.getString(StringIds2.achievement_1v1_5_wins_l));
            AchievementManager.pendingAchievements.add(res.getString(StringIds2.achievement_1v1_10_wins_l));
            AchievementManager.pendingAchievements.add(res.getString(StringIds2.achievement_1v1_25_wins_l));
            AchievementManager.pendingAchievements.add(res.getString(StringIds2.achievement_1v1_50_wins_l));
            AchievementManager.pendingAchievements.add(res.getString(StringIds2.achievement_1v1_100_wins_l));
            AchievementManager.pendingAchievements.add(res.getString(StringIds2.achievement_1v1_250_wins_l));
            AchievementManager.pendingAchievements.add(res.getString(StringIds2.achievement_1v1_500_wins_l));
            AchievementManager.pendingAchievements.add(res.getString(StringIds2.achievement_1v1_1000_wins_l));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // achievements is only set between attach and detach; onGameWon and showWinDialog read
        // it.
        achievements = null;
    }

    @Override
    protected final void prepareLevels() {
        levelIdx = 0;
        opponentView.boardController.notifyPositionListeners();
        // Only the host starts a level task; the other device starts none here.
        if (gameController != null) {
            if (gameController.isHost()) {
                // Arguments are the 4 by 8 board size and a count of 5, equal to the win limit;
                // the result goes to winListener.
                new GenerateLevelsTask(winListener).execute(4, 8, 5);
            }
        }
    }

    @Override
    protected final void showStartDialog() {
        // Stored in pendingDialog, which showWinDialog also overwrites, so only the most recent
        // dialog is referenced.
        pendingDialog = MultiplayerStartDialog
                .newInstance(R.string.mp_waiting, R.string.confirm_quit);
        pendingDialog.show(getFragmentManager(), "dialog");
    }

    @Override
    protected final void resetBoard() {
        playerView.setWinCount(0);
        opponentView.setWinCount(0);
        // Index 0 hands level 0 to each board's fade listener, so both boards restart from the
        // first level index.
        animateView(playerView, 0);
        animateView(opponentView, 0);
    }

    @Override
    protected final void startSession() {
        // The new sender becomes the controller's messageSender, so outgoing messages use it until
        // stopSession clears it.
        if (gameController != null) {
            session = new ChallengeRemoteDataSender(gameController);
            gameController.sender = session;
            List<String> players = gameController.getParticipants();
            // Exactly one other participant is expected; with none or with several, no handler is
            // registered and only an error is logged.
            if (players.size() == 1) {
                roomListener = new ChallengeGameListener(this, opponentView, players.get(0),
                        gameController.getParticipantName(players.get(0)));
                gameController.registerHandler(players.get(0), new ChallengeRemoteDataHandler(roomListener));
            } else {
                Log.e("BaseGameFragment", "Empty room!");
            }
            // Called whether or not a handler was registered above.
            gameController.sendHandshakeIfReady();
        }
    }

    @Override
    protected final void stopSession() {
        // Clears the sender and session; roomListener is null if startSession found no single
        // opponent, hence the check.
        gameController.sender = null;
        session = null;
        if (roomListener != null) {
            gameController.unregisterHandler(roomListener.opponentId);
        }
    }

    @Override
    public final void startNewRound() {
        super.startNewRound();

        // Clears the per-round flags that onGameWon and the static helpers change.
        finished = false;
        interimMoves = 0;
        // When a rematch was already requested, the levels come from pendingNames through
        // showWinDialog instead of a new task.
        if (!rematchRequested) {
            // Kept in winTask so that showWinDialog can switch the task's listener to winListener.
            winTask = new GenerateLevelsTask(rematchListener);
            winTask.execute(4, 8, 5);
        }
    }

    /**
     * Fades the holder's board to transparent over 200 ms and gives LetterAnimatorListener the
     * holder, the level index and the matching fade-in, which this method never starts itself.
     */
    public final void animateView(ChallengeViewHolder viewHolder, int levelIdx) {
        ObjectAnimator visOut = ObjectAnimator.ofFloat(viewHolder.boardView, "alpha", 0f);
        visOut.setDuration(200);
        ObjectAnimator visIn = ObjectAnimator.ofFloat(viewHolder.boardView, "alpha", 1f);
        visIn.setDuration(200);
        visOut.addListener(new LetterAnimatorListener(this, viewHolder, levelIdx, visIn));
        visOut.start();
    }

    @Override
    public final void onMove(int newX, int newY, int oldX, int oldY, int moveCount, boolean atGoal) {
        super.onMove(newX, newY, oldX, oldY, moveCount, atGoal);

        // A move onto the goal is not sent; onGameWon reports the solved level instead.
        if (!atGoal) {
            // Sends the local board position and move count after each ordinary move; session must
            // already be set by startSession.
            session.sendPointsUpdate(playerView.boardController.getPosition(), moveCount);
        }
    }

    @Override
    public final void onColorSelected(int type) {
        super.onColorSelected(type);

        // session is null outside startSession/stopSession. Rewinding before writing makes each
        // message start at index 0; without it the buffer position keeps growing until put
        // overflows. The cast binds the call to Buffer.rewind(), which also exists on runtimes
        // where ByteBuffer lacks its own override.
        if (session != null) {
            // message type 25, sender id, selected colour
            ((Buffer) session.scoreBuffer).rewind();
            session.scoreBuffer.put((byte) 25);
            session.scoreBuffer.put(session.matchId);
            session.scoreBuffer.putInt(type);
            // array() returns the whole backing array regardless of the buffer's position, so
            // every message has the buffer's full capacity.
            session.sendMessage(session.scoreBuffer.array());
        }
    }

    @Override
    public final void onGameWon(int moves, int minimum) {
        // The win is counted before the check, so the fifth solved level gives winCount 5 and
        // takes the match-ending branch.
        playerView.incrementWinCount();
        if (playerView.winCount >= 5) { // Win match, end game
            // Elapsed match time in milliseconds since the inherited startedAt field.
            totalTime = System.currentTimeMillis() - startedAt;
            finished = true;
            session.sendFullState(playerView.boardController.getPosition(), moves, playerView.winCount,
                    totalTime);
        } else {
            // Below 5 wins the opponent gets the position, moves and new count, and animateView
            // receives winCount as the level index; after the second win that index is 2.
            session.sendPositionUpdate(playerView.boardController.getPosition(), moves,
                    playerView.winCount);

            animateView(playerView, playerView.winCount);

            // Every id in the _l list is passed on each level win, followed by the single-win
            // achievement.
            for (String id : AchievementManager.pendingAchievements) {
                AchievementManager.unlockAchievementId(achievements.client, id);
            }
            AchievementManager.unlockAchievementResource(achievements.context, achievements.client,
                    StringIds2.achievement_1v1_1_win_l);
        }
    }

    public final void showWinDialog(ChallengeViewHolder viewHolder) {
        // The second argument tells the dialog whether the local player won; the third is always
        // the local win count, even when the opponent won.
        pendingDialog = MultiplayerWinDialog.newInstance(viewHolder.nameView.getText().toString(),
                viewHolder == playerView, playerView.winCount);
        pendingDialog.show(getFragmentManager(), "dialog");
        // The level index returns to 0 so the next match starts from its first level.
        levelIdx = 0;

        // Only a local win changes where the next levels go or unlocks the match achievements.
        if (viewHolder == playerView) {
            if (!rematchRequested) {
                // The task started in startNewRound now delivers its result to winListener instead
                // of rematchListener.
                winTask.setListener(winListener);
            } else {
                // Names already received for a rematch are delivered at once, and the rematch
                // state is cleared so that the next startNewRound starts its own task.
                winListener.onLevelsGenerated(pendingNames);
                pendingNames = null;
                rematchRequested = false;
            }

            for (String id : AchievementManager.unlockedAchievements) {
                AchievementManager.unlockAchievementId(achievements.client, id);
            }
            AchievementManager.unlockAchievementResource(achievements.context, achievements.client,
                    StringIds2.achievement_1v1_1_win);
        }
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.fragment_mp_challenge_game;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // The holders are rebuilt on every view creation because the views they hold belong to
        // this inflation.
        playerView = new ChallengeViewHolder(this);
        playerView.nameView = (TextView) rootView.findViewById(R.id.my_name);
        playerView.countSwitcher = (TextSwitcher) rootView.findViewById(R.id.my_wins);
        playerView.countSwitcher.setFactory(playerFactory);
        playerView.countSwitcher.setInAnimation(inAnimation);
        playerView.countSwitcher.setOutAnimation(outAnimation);
        playerView.winsView = (TextView) rootView.findViewById(R.id.my_wins_total);
        // The "/5" label matches the 5-win limit in onGameWon.
        playerView.winsView.setText("/5");
        playerView.boardView = (BallMazeBoardView) rootView.findViewById(R.id.my_board);
        // The local holder shares gameCore with the base class, so the position reads in onMove
        // and onGameWon come from the board the player moves on.
        playerView.boardController = gameCore;

        View opponent = rootView.findViewById(R.id.player2);
        opponentView = new ChallengeViewHolder(this);
        opponentView.nameView = (TextView) opponent.findViewById(R.id.player_name);
        opponentView.countSwitcher = (TextSwitcher) opponent.findViewById(R.id.player_wins);
        opponentView.countSwitcher.setFactory(opponentFactory);
        opponentView.countSwitcher.setInAnimation(inAnimation);
        opponentView.countSwitcher.setOutAnimation(outAnimation);
        opponentView.winsView = (TextView) opponent.findViewById(R.id.player_wins_total);
        opponentView.winsView.setText("/5");
        opponentView.boardView = (BallMazeBoardView) opponent.findViewById(R.id.board);
        // The opponent's own 4 by 8 Board drives only the opponent view and is independent of
        // gameCore.
        opponentView.boardController = new Board(4, 8);
        opponentView.boardView.setGameCore(opponentView.boardController);
        return rootView;
    }

    @Override
    protected final BallMazeBoardView createBoardView(View view) {
        // super.onCreateView runs before playerView is built, so the board is looked up in the
        // view just inflated, also when the view is made again.
        return (BallMazeBoardView) view.findViewById(R.id.my_board);
    }
}
