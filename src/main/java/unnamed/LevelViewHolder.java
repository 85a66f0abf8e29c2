/*
 * Holds the views of one level cell in LevelGridAdapter's grid, looking each one up once. It gives
 * the card background a SolidDrawable with the tint and corner radius the adapter passes. The
 * board preview view is wired to the adapter's levelCache, so that cache must be set before
 * holders are created.
 */
package unnamed;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvavan.ballmaze.widget.board.BallMazeImageView;

public final class LevelViewHolder extends RecyclerView.ViewHolder
{
  TextView levelNumberText;
  ImageView star1Image;
  ImageView star2Image;
  ImageView star3Image;
  ImageView star4Image;
  BallMazeImageView levelImage;
  View cardBackgroundView;
  /**
   * Kept so that binding can recolor the card without replacing its background.
   */
  SolidDrawable cardDrawable;

  /**
   * The adapter passes the card's tint and corner radius. When isHeader is true, the holder is a
   * header and every view field stays null.
   */
  public LevelViewHolder(LevelGridAdapter adapter, View itemView, int tint, float cornerRadius, boolean isHeader)
  {
    super(itemView);
    if (!isHeader) {
      this.levelImage = ((BallMazeImageView)itemView.findViewById(ViewIds2.board));
      this.levelImage.setLevelCache(adapter.levelCache);
      this.levelNumberText = ((TextView)itemView.findViewById(ViewIds2.level));
      this.star1Image = ((ImageView)itemView.findViewById(ViewIds2.star1));
      this.star2Image = ((ImageView)itemView.findViewById(ViewIds2.star2));
      this.star3Image = ((ImageView)itemView.findViewById(ViewIds2.star3));
      this.star4Image = ((ImageView)itemView.findViewById(ViewIds2.star4));
      this.cardBackgroundView = itemView.findViewById(ViewIds2.background);
      this.cardDrawable = new SolidDrawable(tint, cornerRadius);
      // setBackground exists from API 16; older versions use the earlier setter.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        cardBackgroundView.setBackground(cardDrawable);
      else
        cardBackgroundView.setBackgroundDrawable(cardDrawable);
    }
  }
}
