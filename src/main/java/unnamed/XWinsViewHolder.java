/*
 * Holds one player's card, name, score and counters in an X-wins match, and keeps winCount in step
 * with its TextSwitcher.
 */
package unnamed;

import android.support.v7.widget.CardView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.evvavan.ballmaze.ui.mp.XWinsGameFragment;

public final class XWinsViewHolder {

    public int winCount;
    public CardView card;
    public TextSwitcher movesSwitcher;
    public TextSwitcher countSwitcher;
    public TextView scoreView;
    public TextView nameView;

    final XWinsGameFragment fragment;
    /**
     * Set once the player has finished or left, so that handling runs only once.
     */
    boolean finished;
    public XWinsViewHolder(XWinsGameFragment fragment) {
        this.fragment = fragment;
        finished = false;
    }

    public final void incrementWinCount() {
        winCount++;
        countSwitcher.setText(winCount + "");
    }

    public final void setWinCount(int updateWinCount) {
        // Skips setText when the value is unchanged, so the switcher does not animate an identical
        // number.
        if (winCount != updateWinCount) {

            winCount = updateWinCount;
            countSwitcher.setText(winCount + "");
        }
    }

    /**
     * The place number is written into the moves switcher.
     */
    public final void setPlaceText(int place) {
        movesSwitcher.setText(String.valueOf(place));
    }


}
