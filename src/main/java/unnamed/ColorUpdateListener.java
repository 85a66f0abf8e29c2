/*
 * Animator update hook that copies each interpolated ARGB value into the transition's backdrop
 * and, when one exists, into the view background.
 */
package unnamed;

import android.animation.ValueAnimator;

final class ColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  final ColorTransition owner;

  ColorUpdateListener(ColorTransition colorTransition) {
    owner = colorTransition;
  }

  @Override public final void onAnimationUpdate(ValueAnimator animation) {
    final int color = (Integer) animation.getAnimatedValue();
    owner.backdrop.setColor(color);

    if (owner.viewBackground != null) {
      owner.viewBackground.setColor(color);
    }
  }
}
