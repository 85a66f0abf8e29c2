/*
 * Used when there is no DrawerLayout on API 21 and up: on each frame of the ofArgb animator it
 * reads the interpolated colour, boxed as an Integer, and writes it to the activity window's
 * status bar.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;

final class StatusBarColorListener implements ValueAnimator.AnimatorUpdateListener {

	final NavDrawerController controller;

	StatusBarColorListener(NavDrawerController navDrawerController) {
		this.controller = navDrawerController;
	}

	@Override
	@TargetApi(21)
	public void onAnimationUpdate(ValueAnimator animation) {

		int color = (Integer) animation.getAnimatedValue();
		controller.activity.getWindow().setStatusBarColor(color);
	}
}
