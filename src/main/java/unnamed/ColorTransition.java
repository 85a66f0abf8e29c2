/*
 * Keeps a backdrop drawable and an optional view background in step and moves both to new colors.
 * The constructor paints both with the start color and reports the start status color to the
 * listener. animateColors then either jumps straight to the target color or animates towards it
 * from the current one, and ColorUpdateListener pushes each animated value into the drawables.
 * Status colors are not animated here: the listener gets the old and new values through
 * onColorChange.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public final class ColorTransition {

  public static final TypeEvaluator argbEvaluator = new ArgbEvaluator();
  ColorDrawable viewBackground = null;
  ColorDrawable backdrop;
  private AppCompatActivity host;
  private ColorListener listener;
  private int currentColor = -1;
  private int statusColor = -1;

  public ColorTransition(AppCompatActivity activity, ColorListener colorListener,
      View targetView, int startColor, int startStatusColor) {
    host = activity;
    listener = colorListener;

    backdrop = new ColorDrawable(host.getResources().getColor(startColor));
    // The backdrop is attached only when the activity has a support action bar.
    if (host.getDelegate().getSupportActionBar() != null) {
      host.getDelegate().getSupportActionBar().setBackgroundDrawable(backdrop);
    }

    if (targetView != null) {
      viewBackground = new ColorDrawable(host.getResources().getColor(startColor));
      //noinspection deprecation
      targetView.setBackgroundDrawable(viewBackground);
    }
    applyStatusColor(startStatusColor);
  }

  private void applyStatusColor(int startStatusColor) {
    statusColor = host.getResources().getColor(startStatusColor);
    listener.onStatusColor(statusColor);
  }

  public final void animateColors(int targetColor, int targetStatusColor) {
    // currentColor is still -1 after the constructor, so the first call sets the target color
    // directly with no animation, even though the drawables already show the start color.
    if (currentColor == -1) {
      currentColor = host.getResources().getColor(targetColor);
      backdrop.setColor(currentColor);

      if (viewBackground != null) {
        viewBackground.setColor(currentColor);
      }
    } else {
      final int newColor = host.getResources().getColor(targetColor);
      ValueAnimator animator;
      // ofArgb exists only from API 21; older versions use ofObject with the shared ArgbEvaluator,
      // which interpolates ARGB values in the same way.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        animator = ValueAnimator.ofArgb(currentColor, newColor);
      } else {
        animator = ValueAnimator.ofObject(argbEvaluator, currentColor, newColor);
      }
      animator.addUpdateListener(new ColorUpdateListener(this));
      // currentColor takes the target before the animation runs, so a second call starts from this
      // target even if the first animation has not finished.
      currentColor = newColor;
      animator.start();
    }

    if (statusColor == -1) {
      applyStatusColor(targetStatusColor);
    } else {
      final int color = host.getResources().getColor(targetStatusColor);
      listener.onColorChange(statusColor, color);
      statusColor = color;
    }
  }
}
