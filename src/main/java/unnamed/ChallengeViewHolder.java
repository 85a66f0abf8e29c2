/*
 * Holds one player's board, name and counters in a challenge match, and keeps winCount in step
 * with its TextSwitcher whenever the update goes through this class's methods.
 */
package unnamed;

import android.widget.TextSwitcher;
import android.widget.TextView;

import com.evvavan.ballmaze.ui.mp.ChallengeGameFragment;
import com.evvavan.ballmaze.widget.board.BallMazeBoardView;

/**
 * Per-player view state in a challenge match. finished makes a peer leaving take effect only
 * once.
 */
public final class ChallengeViewHolder {

    /**
     * Public, and written directly by ChallengeGameListener; a direct write leaves countSwitcher
     * showing the old number.
     */
    public int winCount;
    public BallMazeBoardView boardView;
    public Board boardController;
    public TextView nameView;
    public TextView winsView;
    public TextSwitcher countSwitcher;

    final ChallengeGameFragment fragment;
    /**
     * Set once the player has left; see ChallengeGameListener.onPeerLeft.
     */
    boolean finished;

    public ChallengeViewHolder(ChallengeGameFragment fragment) {
        this.fragment = fragment;
        finished = false;
    }


    public final void incrementWinCount() {
        winCount++;
        countSwitcher.setText(winCount + "");
    }

    public final void setWinCount(int updateWinCount) {
        winCount = updateWinCount;
        countSwitcher.setText(winCount + "");
    }

    public final void setMoveCount(int count) {
        // The move count lives in the board controller, not in this holder.
        boardController.setMoveCount(count);
    }


}
