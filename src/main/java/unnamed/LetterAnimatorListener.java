/*
 * Chains two animations around a board change. When the first animation ends, the level string at
 * index in the fragment's names is loaded into the holder's board, and the stored follow-up
 * animator starts.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import com.evvavan.ballmaze.ui.mp.ChallengeGameFragment;

public final class LetterAnimatorListener implements Animator.AnimatorListener {
    final ChallengeGameFragment fragment;
    final ChallengeViewHolder holder;
    final int index;
    final ObjectAnimator animator;

    public LetterAnimatorListener(ChallengeGameFragment fragment,
                                  ChallengeViewHolder holder,
                                  int index,
                                  ObjectAnimator animator) {
        this.fragment = fragment;
        this.holder = holder;
        this.index = index;
        this.animator = animator;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Names must have an entry at index, or this throws. Android also calls onAnimationEnd
        // after a cancel, so a cancelled animation still loads the board and starts the follow-up.
        StageSet.loadBoard(holder.boardController, ChallengeGameFragment.getNames(fragment)[index]);
        this.animator.start();
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }


}
