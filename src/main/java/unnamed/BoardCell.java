/*
 * Mutable record that ties a view and its animator set to a row and column in a board group, with
 * both scale factors starting at 1.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;

import com.evvavan.ballmaze.widget.board.BoardViewGroup;

public final class BoardCell {

  final BoardViewGroup group;

  public int row;
  public int col;

  public int scaleX;
  public int scaleY;

  public View view;

  public AnimatorSet mAnimator;

  public BoardCell(BoardViewGroup boardViewGroup) {
    group = boardViewGroup;

    scaleX = 1;
    scaleY = 1;
  }
}
