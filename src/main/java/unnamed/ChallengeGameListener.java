/*
 * Applies one opponent's challenge events to that opponent's ChallengeViewHolder and to the shared
 * ChallengeGameFragment. Per-player updates (position, moves, wins, timer) change only the holder.
 * Round coordination uses counters on the fragment: forfeits and level-string acknowledgements are
 * counted until they reach the connected player count minus one, then the counter resets and the
 * session sends a cancel or start. A full-state update chooses between a play-again request and a
 * rematch decline.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.evvavan.ballmaze.R;
import com.evvavan.ballmaze.ui.mp.ChallengeGameFragment;

public final class ChallengeGameListener implements ChallengeListener {

    /**
     * Recipient id for play-again and rematch-decline messages.
     */
    public String opponentId;

    private ChallengeViewHolder holder;
    private String displayName;

    final ChallengeGameFragment fragment;

    public ChallengeGameListener(ChallengeGameFragment fragment,
                                 ChallengeViewHolder holder,
                                 String opponentId, String name) {
        this.fragment = fragment;
        this.holder = holder;
        this.opponentId = opponentId;
        this.displayName = name;
        this.holder.nameView.setText(name);
    }

    @Override
    public final void onPositionUpdate(int position, int count) {
        holder.boardController.setPosition(position);
        holder.setMoveCount(count);
    }

    @Override
    public final void onStateUpdate(int position, int count, int wins) {
        holder.boardController.setPosition(position);
        holder.setMoveCount(count);
        holder.incrementWinCount();
        // Checked after the increment, so only the first four wins are animated.
        if (holder.winCount < 5) {
            fragment.animateView(holder, holder.winCount);
        }

        if (holder.winCount != wins) {
            Log.e("BaseGameFragment", "Wrong win count! " + holder.winCount + " : " + wins);
            if (holder.winCount < wins) {
                holder.winCount = wins;
            }
        }

    }

    @Override
    public final void onLevelStrings(String[] levelStrings) {
        fragment.names = levelStrings;
    }

    @Override
    public final void onMessage(String message) {
    }

    @Override
    public final void onGameStart() {
        fragment.startNewRound();
    }


    @Override
    public final void onRemoteForfeit() {

        // Example with 3 connected players: the threshold is 2, so the second forfeit resets the
        // counter, sends a cancel and shows the win dialog for the local player's view.
        ChallengeGameFragment.incrementInterimMoves(fragment);
        final int moveCount = ChallengeGameFragment.getInterimMoves(fragment);
        if (moveCount >= fragment.gameController.getConnectedPlayerCount() - 1) {
            ChallengeGameFragment.resetInterimMoves(fragment);
            ChallengeGameFragment.getSession(fragment).sendCancel();
            fragment.showWinDialog(ChallengeGameFragment.getPlayerView(fragment));
        }

    }

    @Override
    public final void onFullStateUpdate(int position, int count, int wins, long timeStamp) {

        holder.boardController.setPosition(position);
        holder.setMoveCount(count);
        holder.setWinCount(wins);

        // While not finished, a play-again request is always sent; once finished, the request or
        // decline depends on the opponent's timestamp compared with fragment.totalTime.
        if (!ChallengeGameFragment.isFinished(fragment)) {
            ChallengeGameFragment.getSession(fragment).sendPlayAgainRequest(opponentId);

        } else {
            if (timeStamp == fragment.totalTime) {
                // Equal times fall back to move counts. Example: opponent 12 moves and local 15
                // moves gives a request; opponent 16 moves gives a decline.
                if (count <= ChallengeGameFragment.getPlayerView(fragment).boardController.getMoveCount()) {
                    ChallengeGameFragment.getSession(fragment).sendPlayAgainRequest(opponentId);
                } else {
                    ChallengeGameFragment.getSession(fragment).sendRematchDecline(opponentId);
                }
            } else if (timeStamp < fragment.totalTime) {
                ChallengeGameFragment.getSession(fragment).sendPlayAgainRequest(opponentId);
            } else {
                ChallengeGameFragment.getSession(fragment).sendRematchDecline(opponentId);
            }
        }
    }

    @Override
    public final void onPeerLeft() {

        // Only the first call while finished is unset has any effect.
        if (!holder.finished) {
            holder.finished = true;
            Toast.makeText(fragment.getActivity(), displayName + " " + fragment.getString(StringIds2.disconnected_toast),
                    Toast.LENGTH_SHORT).show();


            holder.nameView.setTextColor(fragment.getResources().getColor(R.color.player_name_disconnected));
            // Inflated with no parent and laid over the whole board to mark the disconnected
            // player.
            View BlankView = fragment.getActivity().getLayoutInflater().inflate(R.layout.player_disconnected_overlay, null);
            holder.boardView.addFullView(BlankView);
            // When this departure ends the game, the game-over dialog is shown and the controller
            // disconnects.
            if (fragment.gameController.isGameOver()) {
                fragment.showGameOverDialog();
                fragment.gameController.disconnect();
            }
        }
    }

    @Override
    public final void onStartRequest() {
        ChallengeGameFragment.clearFinished(fragment);
        ChallengeGameFragment.resetInterimMoves(fragment);
    }

    @Override
    public final void onTimeUpdate(int time) {

        // The time value is passed to the board's setPlayer.
        holder.boardController.setPlayer(time);
    }

    @Override
    public final void onCancelRequest() {
        ChallengeGameFragment.clearFinished(fragment);
        ChallengeGameFragment.resetInterimMoves(fragment);
        // Shows the win dialog for this opponent's holder, after clearing the same fragment state
        // that onStartRequest clears.
        fragment.showWinDialog(holder);
    }

    @Override
    public final void onLevelStringsAck() {

        ChallengeGameFragment.incrementLevelIdx(fragment);
        final int round = ChallengeGameFragment.getLevelIdx(fragment);

        // Same threshold as forfeits: once enough acknowledgements arrive, the start message is
        // sent and a new round starts 50 ms later through GameOverRunnable.
        if (round >= fragment.gameController.getConnectedPlayerCount() - 1) {
            ChallengeGameFragment.resetLevelIdx(fragment);

            ChallengeGameFragment.getSession(fragment).sendStartGame();
            fragment.handler.postDelayed(new GameOverRunnable(this), 50);


        }

    }




}
