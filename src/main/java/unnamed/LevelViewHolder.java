package unnamed;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvavan.ballmaze.widget.board.BallMazeImageView;

/**
 * Holds the views of one level card, so binding does not search the layout again.
 */
public final class LevelViewHolder extends RecyclerView.ViewHolder
{
  TextView levelNumberText;
  ImageView star1Image;
  ImageView star2Image;
  ImageView star3Image;
  ImageView star4Image;
  BallMazeImageView levelImage;
  View cardBackgroundView;
  SolidDrawable cardDrawable;

  /**
   * The adapter passes its tint as the int and the corner radius as the float. When the boolean is
   * true, the holder is a header and every view field stays null.
   */
  public LevelViewHolder(LevelGridAdapter adapter, View itemView, int viewType, float backgroundColor, boolean cardRadius)
  {
    super(itemView);
    if (!cardRadius) {
      this.levelImage = ((BallMazeImageView)itemView.findViewById(2131558533));
      this.levelImage.setLevelCache(adapter.levelCache);
      this.levelNumberText = ((TextView)itemView.findViewById(2131558528));
      this.star1Image = ((ImageView)itemView.findViewById(2131558497));
      this.star2Image = ((ImageView)itemView.findViewById(2131558498));
      this.star3Image = ((ImageView)itemView.findViewById(2131558499));
      this.star4Image = ((ImageView)itemView.findViewById(2131558500));
      this.cardBackgroundView = itemView.findViewById(2131558566);
      this.cardDrawable = new SolidDrawable(viewType, backgroundColor);
      View cardBackgroundView = this.cardBackgroundView;
      SolidDrawable cardDrawable = this.cardDrawable;
      // setBackground exists only from API 16. Older releases need setBackgroundDrawable.
      if (Build.VERSION.SDK_INT >= 16)
        cardBackgroundView.setBackground(cardDrawable);
      else
        cardBackgroundView.setBackgroundDrawable(cardDrawable);
    }
  }
}
