/*
 * View references that ScoreListAdapter caches for each stage row; the two icon layers stay null
 * unless the icon drawable is a LayerDrawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvavan.view.SimpleProgressBar;

final class ScoreRowHolder
{
  TextView titleText;
  SimpleProgressBar progressBar;
  TextView subtitleText;
  TextView detailText;
  ImageView iconImage;
  Drawable iconLayerOne = null;
  Drawable iconLayerTwo = null;
}
