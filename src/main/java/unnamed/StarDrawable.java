/*
 * Draws a filled star sized to its bounds. Each bounds change rebuilds the path: the outer radius
 * is the width divided by 2.5, the inner radius is the outer divided by 2.618034, and the centre
 * sits slightly below the bounds' centre. computeXs and computeYs give alternating outer and inner
 * vertices, starting at the top. draw lets the superclass paint its outline first and then fills
 * the path.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;

public final class StarDrawable extends SolidDrawable {

	private Paint mFillPaint;
	private Paint mOutlinePaint;

	/**
	 * Set to true in the constructor, so draw always calls the superclass draw first.
	 */
	private boolean hasOutline;

	private Path mPath;
	/**
	 * Five spikes give ten vertices.
	 */
	private int mNumSpikes = 5;

	public StarDrawable(int color, int strokeColor, float strokeWidth) {

		super(strokeColor, strokeWidth);

		mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mFillPaint.setColor(color);

		this.hasOutline = true;

		if (this.hasOutline) {

			mOutlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			mOutlinePaint.setColor(strokeColor);
		}
	}

	/**
	 * Outer vertex i sits at angle -π/2 + i·2π/n and the inner one half a step later, at even and
	 * odd indices. Example: with cx 50, outer radius 40, inner radius 15 and 5 spikes, xs[0] = 50
	 * + round(40·cos(-90°)) = 50 and xs[1] = 50 + round(15·cos(-54°)) = 59.
	 */
	private static int[] computeXs(int cx, int oRadius, int iRadius, int spikes) {

		int[] xs = new int[spikes * 2];
		double rot = -Math.PI / 2;
		double step = Math.PI * 2 / spikes;
		int outerIndex = 0;
		int innerIndex = 1;
		double theta = rot;
		double theta2 = rot + Math.PI / spikes;

		for (int i = 0; i < spikes; i++) {

			xs[outerIndex] = cx + (int) Math.round(oRadius * Math.cos(theta));
			theta += step;

			xs[innerIndex] = cx + (int) Math.round(iRadius * Math.cos(theta2));
			theta2 += step;

			outerIndex += 2;
			innerIndex += 2;
		}

		return xs;
	}

	/**
	 * Same angles with sine; canvas y grows downward, so -π/2 puts the first vertex above the
	 * centre, e.g. ys[0] = cy − 40 for outer radius 40.
	 */
	private static int[] computeYs(int cy, int oRadius, int iRadius, int spikes) {

		int[] ys = new int[spikes * 2];
		double rot = -Math.PI / 2;
		double step = Math.PI * 2 / spikes;
		int outerIndex = 0;
		int innerIndex = 1;
		double theta = rot;
		double theta2 = rot + Math.PI / spikes;

		for (int i = 0; i < spikes; i++) {

			ys[outerIndex] = cy + (int) Math.round(oRadius * Math.sin(theta));
			theta += step;

			ys[innerIndex] = cy + (int) Math.round(iRadius * Math.sin(theta2));
			theta2 += step;

			outerIndex += 2;
			innerIndex += 2;
		}

		return ys;
	}

	@Override
	public void draw(Canvas canvas) {

		if (hasOutline) {

			super.draw(canvas);
		}

		// Relies on onBoundsChange having built mPath.
		canvas.drawPath(mPath, mFillPaint);
	}

	/**
	 * Alpha and colour filter reach the fill paint only.
	 */
	@Override
	public void setAlpha(int alpha) {

		mFillPaint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter cf) {

		mFillPaint.setColorFilter(cf);
	}

	@Override
	public int getOpacity() {

		return PixelFormat.OPAQUE;
	}

	@Override
	protected void onBoundsChange(Rect bounds) {

		super.onBoundsChange(bounds);

		mPath = new Path();

		Rect drawBounds = getBounds();

		// Example: bounds 100 wide give an outer radius of round(40.0) = 40 and an inner radius of
		// round(40 / 2.618034) = round(15.28) = 15.
		final int oRadius = Math.round((float) drawBounds.width() / 2.5f);
		final int iRadius = Math.round((float) oRadius / 2.618034f);
		final int cx = drawBounds.centerX();
		// Shifted down by 2% of the height, e.g. height 100 gives centerY + 2.
		final int cy = Math.round((float) (drawBounds.centerY()
				+ (float) drawBounds.height() * 0.02f));

		final int[] xs = computeXs(cx, oRadius, iRadius, mNumSpikes);
		final int[] ys = computeYs(cy, oRadius, iRadius, mNumSpikes);

		// Vertices are joined in order, outer then inner; close adds the final edge back to the
		// top spike.
		mPath.moveTo(xs[0], ys[0]);

		for (int i = 1; i < xs.length; i++) {

			mPath.lineTo(xs[i], ys[i]);
		}

		mPath.close();
	}
}
