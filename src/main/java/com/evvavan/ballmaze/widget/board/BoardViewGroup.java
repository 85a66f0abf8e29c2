/*
 * Lays out a game board as a grid of equal cells and moves pieces across it. setBoardSize fills
 * the first boardWidth×boardHeight children with ImageViews, and child index row*boardWidth+col is
 * the cell at (col, row). Pieces added later are kept in two maps of BoardCell records: movable
 * ones are placed by translation, and fixed ones span whole cells. onMeasure derives the content
 * and field sizes that onLayout, positionChild and animateMoveTo all reuse, so moves only reach
 * the right place after a measure has run. needsLayout makes onLayout reposition children after
 * adds or removes even when the bounds stayed the same.
 */
package com.evvavan.ballmaze.widget.board;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.evvavan.ballmaze.widget.board.overlay.PathOverlayView;

import java.util.HashMap;
import java.util.Map;

import unnamed.BallDrawable;
import unnamed.BoardCell;
import unnamed.DimenIds;

public class BoardViewGroup extends ViewGroup {

    /**
     * Board size in cells. Starting at 1 gives measure and layout a nonzero divisor before
     * setBoardSize runs, and it makes setBoardSize(1, 1) on a new view return without creating any
     * cell.
     */
    protected int boardWidth = 1;
    protected int boardHeight = 1;
    private PathOverlayView pathOverlay;
    /**
     * Pieces keyed by their view. The BoardCell holds col and row, and for fixed views it also
     * holds the span in cells in scaleX and scaleY.
     */
    private Map<View, BoardCell> movableViews;
    private Map<View, BoardCell> fixedViews;
    // Free space between the ball and the field edge, plus the field padding
    private float cellMargin;
    /**
     * Duration in ms of each phase of a move. animateMoveTo plays three phases one after another,
     * so a full move takes three times this.
     */
    private int animationDuration = 60;
    private static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    private static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    private int padding;
    private Animation fadeOutAnimation;
    private Animation fadeInAnimation;
    /**
     * Size of one cell and of the whole grid in pixels, set in onMeasure. contentWidth can be less
     * than the available width when cells are kept square.
     */
    protected int fieldWidth;
    protected int fieldHeight;
    protected int contentWidth;
    protected int contentHeight;
    /**
     * Top-left corner of the grid inside this view, set by onLayout.
     */
    protected int viewTop;
    protected int viewLeft;
    private boolean usePadding = false;
    protected boolean animationsEnabled = true;
    private boolean hasOverlay = false;
    /**
     * Set whenever children are added or removed, so the next onLayout repositions everything even
     * if the bounds did not change. onLayout clears it.
     */
    protected boolean needsLayout = true;
    private boolean stretchToFit = false;

    public BoardViewGroup(Context context) {
        super(context);

        init();
    }

    public BoardViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public BoardViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    /**
     * After this call, animateMoveTo jumps straight to the target and fires the listener's start
     * and end at once with a null animator.
     */
    public void disableAnimations() {
        this.animationsEnabled = false;
        this.animationDuration = 0;
    }

    public int getBoardWidth() {
        return boardWidth;
    }

    public int getBoardHeight() {
        return boardHeight;
    }

    /**
     * Called from every constructor. The maps must exist before any add or move method is used,
     * and padding is the field padding dimension applied inside each cell.
     */
    protected void init() {
        this.movableViews = new HashMap<>();
        this.fixedViews = new HashMap<>();
        this.fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out);
        this.fadeInAnimation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
        this.padding = (int) getResources().getDimension(DimenIds.field_padding);

        setAnimationCacheEnabled(true);
    }

    public void setBoardSize(int boardWidth, int boardHeight) {

        // The same size returns early and keeps the existing cells and pieces.
        if (this.boardWidth == boardWidth && this.boardHeight == boardHeight) {
            return;
        }
        this.boardWidth = boardWidth;
        this.boardHeight = boardHeight;
        // Removing all children also takes the pieces' views out of the group. The grid ImageViews
        // must be added first so that child index row*boardWidth+col maps to the cell at (col,
        // row).
        removeAllViews();
        movableViews.clear();

        for (int i = 0; i < boardWidth * boardHeight; i++) {
            ImageView view = new ImageView(getContext());
            addView(view);
        }

        // The overlay is added after the grid so the cell indices do not shift.
        if (hasOverlay) {
            pathOverlay = new PathOverlayView(getContext());
            pathOverlay.setBoardViewGroup(this);

            addView(pathOverlay);
        }

        needsLayout = true;
        requestLayout();
    }

    /**
     * index follows the grid order row*boardWidth+col. An index past the last child gives null and
     * is ignored. A child that is not an ImageView throws ClassCastException, which is logged
     * rather than passed on.
     */
    public final void setChildDrawable(int index, Drawable drawable) {
        try {
            ImageView view = (ImageView) getChildAt(index);

            if (view != null) {
                view.setImageDrawable(drawable);
                setPadding(view);
            }
        }
        catch(Exception ex) {
            Log.e("BoardViewGroup", "EXCEPTION: " + index + "... " + ex.getMessage());
        }
    }

    /**
     * The view starts one cell large (scale 1), and onLayout later moves it to its cell by
     * translation.
     */
    public final void addMovableView(View movableBoardObjectView, int atCol, int atRow) {
        needsLayout = true;

        BoardCell cell = new BoardCell(this);
        cell.view = movableBoardObjectView;
        cell.col = atCol;
        cell.row = atRow;
        cell.scaleX = 1;
        cell.scaleY = 1;

        movableViews.put(movableBoardObjectView, cell);
        addView(movableBoardObjectView);
    }

    /**
     * spanCols and spanRows are kept in scaleX and scaleY, and onLayout turns them into a
     * rectangle covering that many cells.
     */
    public final void addFixedView(View view, int atCol, int atRow, int spanCols, int spanRows) {
        needsLayout = true;

        BoardCell cell = new BoardCell(this);
        cell.view = view;
        cell.col = atCol;
        cell.row = atRow;
        cell.scaleX = spanCols;
        cell.scaleY = spanRows;

        fixedViews.put(view, cell);
        addView(view);
    }

    /**
     * Spans the whole board at its current size. The span is stored as plain numbers, so a later
     * setBoardSize does not change it.
     */
    public final void addFullView(View view) {
        this.addFixedView(view, 0, 0, boardWidth, boardHeight);
    }

    public final void removeFixedView(View view) {
        needsLayout = true;
        fixedViews.remove(view);
        removeView(view);
    }

    public int getNumberOfMovableViews() {
        return movableViews.size();
    }

    /**
     * Moves a movable piece to (col, row) with a squash-and-stretch effect, or places it at once
     * when animations are off. Views not added with addMovableView are ignored.
     */
    public final void animateMoveTo(View view, final int col, final int row, Animator.AnimatorListener listener) {
        if (movableViews.size() > 0) {
            final BoardCell cell = movableViews.get(view);

            if (cell != null) {
                if (!animationsEnabled) {
                    positionChild(cell, col, row);
                    if (listener != null) {
                        listener.onAnimationStart(null);
                        listener.onAnimationEnd(null);
                    }
                }
                else {
                    // A move started before the previous one finished cancels it, so the new move
                    // starts from wherever the view is now.
                    if (cell.mAnimator != null && cell.mAnimator.isRunning()) {
                        cell.mAnimator.cancel();
                    }

                    float x = cell.view.getTranslationX();
                    float y = cell.view.getTranslationY();
                    // Target translation in pixels, computed in int before conversion.
                    // contentWidth 300, boardWidth 6 and col 4 give 200.
                    float animTX = contentWidth * col / boardWidth;
                    float animTY = contentHeight * row / boardHeight;

                    PropertyValuesHolder pvhntX = PropertyValuesHolder.ofFloat("scaleX", 1f);
                    PropertyValuesHolder pvhntY = PropertyValuesHolder.ofFloat("scaleY", 1f);
                    PropertyValuesHolder pvhTX;
                    PropertyValuesHolder pvhTY;
                    PropertyValuesHolder pvhscX;
                    PropertyValuesHolder pvhscY;
                    PropertyValuesHolder pvhCornerScX;
                    PropertyValuesHolder pvhCornerScY;

                    float xDist = animTX-x;
                    float yDist = animTY-y;

                    // margin is the overshoot past the target. Both axes share it, so an edge
                    // reduction made for x also shrinks the y overshoot.
                    float margin = cellMargin;

                    // Horizontal travel is larger than cellMargin, so the pivot goes on the
                    // leading edge and the view overshoots the target by margin. The second phase
                    // squashes x to 0.7, and the first phase narrows y to 0.8 while moving.
                    if (Math.abs(xDist) > cellMargin) {
                        if (xDist < 0) {
                            cell.view.setPivotX(0f);
                            // At column 0 the overshoot shrinks by 6% of the view width, and at
                            // the last column by 5%.
                            if (col == 0) {
                                margin -= cell.view.getWidth()*.06;
                            }
                            pvhTX = PropertyValuesHolder.ofFloat("translationX", animTX - margin);
                        }
                        else {
                            if (col == boardWidth - 1) {
                                margin -= cell.view.getWidth() * .05;
                            }
                            cell.view.setPivotX(cell.view.getWidth());
                            pvhTX = PropertyValuesHolder.ofFloat("translationX", animTX + margin);
                        }
                        pvhscX = PropertyValuesHolder.ofFloat("scaleX", .7f);
                        pvhCornerScY = PropertyValuesHolder.ofFloat("scaleY", .8f);
                    }
                    else {
                        // No real horizontal travel, so the pivot sits in the middle and both
                        // scales grow to 1.2 instead.
                        cell.view.setPivotX(cell.view.getWidth()/2);
                        pvhTX = PropertyValuesHolder.ofFloat("translationX", animTX);
                        pvhscX = PropertyValuesHolder.ofFloat("scaleX", 1.2f);
                        pvhCornerScY = PropertyValuesHolder.ofFloat("scaleY", 1.2f);
                    }

                    // The same choice for the vertical axis, with the roles of scaleX and scaleY
                    // swapped.
                    if (Math.abs(yDist) > cellMargin) {
                        if (yDist < 0) {
                            if (row == 0) {
                                margin -= cell.view.getHeight() * .06;
                            }
                            cell.view.setPivotY(0);
                            pvhTY = PropertyValuesHolder.ofFloat("translationY", animTY - margin);
                        }
                        else {
                            if (row == boardHeight - 1) {
                                margin -= cell.view.getHeight() * .05;
                            }
                            cell.view.setPivotY(cell.view.getHeight());
                            pvhTY = PropertyValuesHolder.ofFloat("translationY", animTY + margin);
                        }
                        pvhscY = PropertyValuesHolder.ofFloat("scaleY", .7f);
                        pvhCornerScX = PropertyValuesHolder.ofFloat("scaleX", .8f);
                    }
                    else {
                        cell.view.setPivotY(cell.view.getHeight()/2);
                        pvhTY = PropertyValuesHolder.ofFloat("translationY", animTY);
                        pvhCornerScX = PropertyValuesHolder.ofFloat("scaleX", 1.2f);
                        pvhscY = PropertyValuesHolder.ofFloat("scaleY", 1.2f);
                    }

                    // Exact targets used by the last phase to settle the view after the overshoot.
                    PropertyValuesHolder pvhTX2 = PropertyValuesHolder.ofFloat("translationX", animTX);
                    PropertyValuesHolder pvhTY2 = PropertyValuesHolder.ofFloat("translationY", animTY);

                    // Squeeze towards the target, stretch back, then settle on the target
                    ObjectAnimator toCornerAnim = ObjectAnimator.ofPropertyValuesHolder(cell.view, pvhCornerScX, pvhCornerScY, pvhTX, pvhTY);
                    toCornerAnim.setInterpolator(accelerateInterpolator);

                    // The second phase changes only the scales and holds the overshoot position.
                    ObjectAnimator oa1 = ObjectAnimator.ofPropertyValuesHolder(cell.view, pvhscX, pvhscY);
                    oa1.setInterpolator(decelerateInterpolator);

                    ObjectAnimator oa2 = ObjectAnimator.ofPropertyValuesHolder(cell.view, pvhntX, pvhntY, pvhTX2, pvhTY2);
                    oa2.setInterpolator(decelerateInterpolator);

                    cell.mAnimator = new AnimatorSet();

                    // Below API level 13 only a plain translation is played.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
                        ObjectAnimator oaX = ObjectAnimator.ofFloat(cell.view, "translationX", animTX);
                        ObjectAnimator oaY = ObjectAnimator.ofFloat(cell.view, "translationY", animTY);
                        cell.mAnimator.playTogether(oaX, oaY);
                    }
                    else {
                        cell.mAnimator.playSequentially(toCornerAnim, oa1, oa2);
                    }

                    if (listener != null) {
                        cell.mAnimator.addListener(listener);
                    }

                    // setDuration on the set applies to each child animation, so each phase lasts
                    // animationDuration.
                    cell.mAnimator
                        .setDuration(animationDuration)
                        .start();

                    // The target cell is recorded when the move starts, so onLayout and
                    // positionChild already use it while the animation runs.
                    cell.col = col;
                    cell.row = row;
                }
            }
        }
    }

    public final void animateToIndex(View view, int index) {
        // index follows the grid order. With boardWidth 5, index 13 gives col 3 and row 2.
        animateMoveTo(view, index % boardWidth, index / boardWidth, null);
    }

    /**
     * Places a movable piece without the squash effect. Unknown views are ignored.
     */
    public final void moveView(View view, int col, int row) {
        if (movableViews.size() > 0) {
            final BoardCell cell = movableViews.get(view);

            if (cell != null) {
                positionChild(cell, col, row);
            }
        }
    }

    /**
     * Centres the pivot and sets the translation through a 1 ms animator. onLayout keeps the view
     * itself laid out at the grid origin.
     */
    protected void positionChild(BoardCell cell, int col, int row) {
        cell.view.setPivotX(cell.view.getWidth()/2);
        cell.view.setPivotY(cell.view.getHeight()/2);

        AnimatorSet set = new AnimatorSet();

        // Integer arithmetic before the float conversion. For row 2, contentHeight 250 and
        // boardHeight 5, translationY is 100.
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(cell.view, "translationY", row * contentHeight/boardHeight);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(cell.view, "translationX", col * contentWidth / boardWidth);

        set.playTogether(oa1, oa2);
        set.setDuration(1).start();

        cell.col = col;
        cell.row = row;
    }

    public final void removeMovableView(View view) {
        needsLayout = true;
        movableViews.remove(view);
        removeView(view);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Get the padding of the border background.
        int hPadding = getPaddingLeft() + getPaddingRight();
        int vPadding = getPaddingTop() + getPaddingBottom();

        // Without usePadding, the field padding is given back to the content on each side. View
        // padding of 10 + 10 with padding 4 leaves hPadding at 12.
        if (!usePadding) {
            hPadding -= padding*2;
            vPadding -= padding*2;
        }

        // Width and height sizes include padding
        int widthSizeMinusPadding = widthSize - hPadding;
        int heightSizeMinusPadding = heightSize - vPadding;

        // The board dimensions are divisors here, so they must be above zero.
        if (!stretchToFit && boardWidth != boardHeight) {
            // Non-square board: square fields sized by the tighter dimension
            if (widthSizeMinusPadding / boardWidth < heightSizeMinusPadding / boardHeight) {
                contentWidth = widthSizeMinusPadding;
                if (contentWidth < 0) contentWidth = 0;
                fieldWidth = contentWidth / boardWidth;
                fieldHeight = fieldWidth;
                contentHeight = fieldHeight * boardHeight;
            }
            else {
                contentHeight = heightSizeMinusPadding;
                if (contentHeight < 0) contentHeight = 0;
                fieldHeight = contentHeight / boardHeight;
                fieldWidth = fieldHeight;
                contentWidth = fieldWidth * boardWidth;
            }
        }
        else {
            // Square content area based on the smaller dimension
            if (widthSizeMinusPadding < heightSizeMinusPadding) {
                contentWidth = widthSizeMinusPadding;
                contentHeight = contentWidth;
            }
            else {
                contentWidth = heightSizeMinusPadding;
                contentHeight = contentWidth;
            }

            if (contentWidth < 0) contentWidth = 0;
            if (contentHeight < 0) contentHeight = 0;

            // With stretchToFit on a non-square board, the square content is split unevenly, so
            // the cells are not square.
            fieldWidth = contentWidth / boardWidth;
            fieldHeight = contentHeight / boardHeight;
        }

        int fieldWidthSpec = MeasureSpec.makeMeasureSpec(fieldWidth, MeasureSpec.EXACTLY);
        int fieldHeightSpec = MeasureSpec.makeMeasureSpec(fieldHeight, MeasureSpec.EXACTLY);

        // Only the grid cells are measured here. Pieces get their size from layout alone.
        for (int row = 0; row < boardHeight; row++) {
            for (int col = 0; col < boardWidth; col++) {
                View view = getChildAt(row * boardWidth + col);

                if (view != null) {
                    measureChildWithMargins(view, fieldWidthSpec, 0, fieldHeightSpec, 0);
                }
            }
        }

        // cellMargin is half the gap between the ball diameter and the field width, plus the field
        // padding. animateMoveTo treats travel no longer than this as no travel on that axis.
        float ballRadius = BallDrawable.scaleToRadius(fieldWidth);
        cellMargin = (fieldWidth - ballRadius * 2f) / 2f + padding;

        // With EXACTLY, the given size is used; otherwise the size is the grid plus padding.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : contentWidth + hPadding,
                heightMode == MeasureSpec.EXACTLY ? heightSize : contentHeight + vPadding);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // onLayout casts every child's params to MarginLayoutParams, so children added without
        // params need these.
        return new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new ViewGroup.MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Skips the work when the bounds did not change and no child was added or removed.
        if (changed || needsLayout) {
            int paddingLeft = getPaddingLeft();
            int paddingTop = getPaddingTop();
            int paddingRight = getPaddingRight();
            int paddingBottom = getPaddingBottom();

            if (!usePadding) {
                paddingLeft -= padding;
                paddingTop -= padding;
                paddingRight -= padding;
                paddingBottom -= padding;
            }
            int width = right - paddingRight - left - paddingLeft;
            int height = bottom - paddingBottom - top - paddingTop;

            // Centres the grid in the free space. Width 600 with contentWidth 540 and paddingLeft
            // 0 gives 30.
            int scrollX = paddingLeft + (width - contentWidth) / 2;
            int scrollY = paddingTop + (height - contentHeight) / 2;

            viewLeft = scrollX;
            viewTop = scrollY;

            for (int row = 0; row < boardHeight; row++) {
                for (int col = 0; col < boardWidth; col++) {
                    View view = getChildAt(row * boardWidth + col);

                    // With fewer children than cells, the whole method returns here. The overlay,
                    // pieces and fixed views are then not laid out, and needsLayout stays set.
                    if (view == null) {
                        return;
                    }

                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                    // Edges come from col*contentWidth/boardWidth, so integer remainders are
                    // spread across the cells and neighbouring cells share an edge.
                    view.layout(scrollX + col * contentWidth / boardWidth + lp.leftMargin,
                            scrollY + row * contentHeight / boardHeight + lp.topMargin,
                            scrollX + (col + 1) * contentWidth / boardWidth - lp.rightMargin,
                            scrollY + (row + 1) * contentHeight / boardHeight - lp.bottomMargin);
                }
            }

            if (hasOverlay) {
                MarginLayoutParams lp = (MarginLayoutParams) pathOverlay.getLayoutParams();
                pathOverlay.layout(scrollX + lp.leftMargin,
                        scrollY + lp.topMargin,
                        right - lp.rightMargin,
                        bottom - lp.bottomMargin);
            }

            // Moving elements
            for (BoardCell cell : movableViews.values()) {
                // A piece in mid-move is left alone so the layout does not snap it.
                if (cell.mAnimator != null && cell.mAnimator.isRunning()) {
                    continue;
                }

                MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) cell.view.getLayoutParams();

                // Laid out at the grid origin with its size in cells, then moved to its cell by
                // translation.
                cell.view.layout( scrollX + lp.leftMargin,
                        scrollY + lp.topMargin,
                        scrollX + cell.scaleX*contentWidth/boardWidth - lp.rightMargin,
                        scrollY + cell.scaleY*contentHeight/boardHeight - lp.bottomMargin);

                positionChild(cell, cell.col, cell.row);
            }

            // Fixed Elements
            for (BoardCell cell : fixedViews.values()) {
                MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) cell.view.getLayoutParams();

                // Fixed views cover their span of cells, starting from their col and row.
                cell.view.layout( scrollX + cell.col*contentWidth/boardWidth + lp.leftMargin,
                        scrollY + cell.row*contentHeight/boardHeight + lp.topMargin,
                        scrollX + (cell.col + cell.scaleX)*contentWidth/boardWidth - lp.rightMargin,
                        scrollY + (cell.row + cell.scaleY)*contentHeight/boardHeight - lp.bottomMargin);
            }

            needsLayout = false;
        }
    }

    /**
     * Insets the drawable of a grid cell by the field padding.
     */
    protected void setPadding(View view) {
        view.setPadding(padding, padding, padding, padding);
    }

    public int getViewTop() {
        return viewTop;
    }

    public int getViewLeft() {
        return viewLeft;
    }

    public int getFieldWidth() {
        return fieldWidth;
    }

    public int getFieldHeight() {
        return fieldHeight;
    }
}
