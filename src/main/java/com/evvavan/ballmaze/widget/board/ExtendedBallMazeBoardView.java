/*
 * Adds an info view on top of the board. When one is set, it is measured with the board's specs,
 * laid out over the grid content area, and drawn in place of the board's own children. A null view
 * brings back normal drawing.
 */
package com.evvavan.ballmaze.widget.board;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ClearInfoClickListener;

public class ExtendedBallMazeBoardView extends BallMazeBoardView {

    protected View infoView;

    /**
     * null clears the info view, as a tap on it does.
     */
    public void setInfoView(View view) {
        this.infoView = view;
        if (infoView != null) infoView.setOnClickListener(new ClearInfoClickListener(this));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // While an info view is set, only it is drawn and the board's children are skipped.
        if (infoView == null) {
            super.dispatchDraw(canvas);
        }
        else {
            // The info view is no child, so it is moved to the place onLayout gave it by hand.
            canvas.save();
            canvas.translate(infoView.getLeft(), infoView.getTop());
            infoView.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (infoView != null) {
            // Measured before the board so it has a size when onLayout places it.
            infoView.measure(widthMeasureSpec, heightMeasureSpec);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Must follow super.onLayout, which sets viewLeft and viewTop. The view fills the grid
        // rectangle inset by its own padding.
        if (infoView != null) {
            infoView.layout(
                    viewLeft + infoView.getPaddingLeft(),
                    viewTop + infoView.getPaddingTop(),
                    viewLeft + contentWidth - infoView.getPaddingRight(),
                    viewTop + contentHeight - infoView.getPaddingBottom());
        }
    }

    public ExtendedBallMazeBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected ExtendedBallMazeBoardView() {
        super(null);
    }
}
