/*
 * Update listener for the ObjectAnimator that animates the drawer layout's status bar background
 * colour; on every frame it posts an invalidate of the controller's drawerLayout so the new colour
 * gets drawn.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.support.v4.view.ViewCompat;

final class DrawerInvalidateListener implements ValueAnimator.AnimatorUpdateListener {

	final NavDrawerController controller;

	DrawerInvalidateListener(NavDrawerController navDrawerController) {
		this.controller = navDrawerController;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {

		ViewCompat.postInvalidateOnAnimation(controller.drawerLayout);
	}
}
