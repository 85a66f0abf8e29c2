/*
 * Colors four star images for a rating: the first rating stars get the yellow tint and the rest
 * get grey. SRC_IN replaces each image's color while keeping its shape.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import com.evvavan.ballmaze.R;

public final class StarRatingTinter {

  /**
   * Looks up the four stars by id in the given view; each of these ids must resolve to an
   * ImageView there.
   */
  public static void tintStars(View view, int rating, int yellowColor, int greyColor) {
    applyStarColors((ImageView) view.findViewById(R.id.star1),
        (ImageView) view.findViewById(R.id.star2),
        (ImageView) view.findViewById(R.id.star3),
        (ImageView) view.findViewById(R.id.star4),
        rating, yellowColor, greyColor);
  }

  public static void applyStarColors(ImageView star1, ImageView star2, ImageView star3,
      ImageView star4, int rating, int yellowColor, int greyColor) {
    // Each star gets exactly one filter; for example, rating 2 makes stars 1 and 2 yellow and
    // stars 3 and 4 grey. Any rating above 4 shows all four yellow, and 0 or less shows all grey.
    if (rating > 0) {
      star1.setColorFilter(yellowColor, PorterDuff.Mode.SRC_IN);

      if (rating > 1) {
        star2.setColorFilter(yellowColor, PorterDuff.Mode.SRC_IN);

        if (rating > 2) {
          star3.setColorFilter(yellowColor, PorterDuff.Mode.SRC_IN);

          if (rating > 3) {
            star4.setColorFilter(yellowColor, PorterDuff.Mode.SRC_IN);
          } else {
            star4.setColorFilter(greyColor, PorterDuff.Mode.SRC_IN);
          }
        } else {
          star3.setColorFilter(greyColor, PorterDuff.Mode.SRC_IN);
          star4.setColorFilter(greyColor, PorterDuff.Mode.SRC_IN);
        }
      } else {
        star2.setColorFilter(greyColor, PorterDuff.Mode.SRC_IN);
        star3.setColorFilter(greyColor, PorterDuff.Mode.SRC_IN);
        star4.setColorFilter(greyColor, PorterDuff.Mode.SRC_IN);
      }
    } else {
      star1.setColorFilter(greyColor, PorterDuff.Mode.SRC_IN);
      star2.setColorFilter(greyColor, PorterDuff.Mode.SRC_IN);
      star3.setColorFilter(greyColor, PorterDuff.Mode.SRC_IN);
      star4.setColorFilter(greyColor, PorterDuff.Mode.SRC_IN);
    }
  }
}
