/*
 * Chains two animations around a board change for the X-wins mode. When the first animation ends,
 * the name at index in the fragment's name queue is loaded into its game core, and the follow-up
 * animator starts.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import com.evvavan.ballmaze.ui.mp.XWinsGameFragment;

public final class XWinsLetterAnimatorListener implements Animator.AnimatorListener {
    final XWinsGameFragment fragment;
    final int index;
    final ObjectAnimator animator;
    public XWinsLetterAnimatorListener(XWinsGameFragment fragment,
                                       int index, ObjectAnimator animator) {
        this.fragment = fragment;

        this.index = index;
        this.animator = animator;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The cast is needed because the queue is returned untyped. Index must be within the
        // queue's size. This also runs after a cancel.
        StageSet.loadBoard(XWinsGameFragment.getGameCore(fragment), (String) XWinsGameFragment.getNameQueue(fragment).get(index));
        this.animator.start();
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }


}
