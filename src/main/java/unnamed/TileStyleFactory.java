/*
 * Builds tile styles and drawables by tile id: 1 is the blocker, and 2 to 6 are colored tiles
 * whose palette follows the colorblind setting. Each style has a full paint and a copy at alpha
 * 60. Colored styles start on the dim paint and the blocker starts on the full one. selectStyle
 * flips the previous and the new selection, so a selected colored tile uses its full paint.
 * createDrawable draws a distinct shape per id in colorblind mode and rounded rectangles
 * otherwise.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import com.evvavan.ballmaze.R;

public final class TileStyleFactory {

  private SparseArray styles;
  private int selectedId = -1;
  public Context context;
  public boolean colorBlind = false;

  public TileStyleFactory(Context context) {
    this.context = context;

    loadStyles();
  }

  public TileStyleFactory(Context context, int initialId) {
    this.context = context;
    loadStyles();
    selectStyle(initialId);
  }

  /**
   * Rebuilds every style from scratch and rereads the colorblind setting. The selected style is
   * flipped again, as selectStyle left it.
   */
  public final void loadStyles() {
    styles = new SparseArray();

    addStyle(1, R.color.blocker, true);

    // The flag is reread on each rebuild so that createDrawable's shape choice matches the palette
    // just loaded.
    colorBlind = PreferenceFlags.isColorblindModeEnabled(context);

    if (colorBlind) {
      addStyle(2, R.color.blue1_cb, false);
      addStyle(3, R.color.purple1_cb, false);
      addStyle(4, R.color.green1_cb, false);
      addStyle(5, R.color.orange1_cb, false);
      addStyle(6, R.color.red1_cb, false);
    } else {
      addStyle(2, R.color.blue1, false);
      addStyle(3, R.color.purple1, false);
      addStyle(4, R.color.green1, false);
      addStyle(5, R.color.orange1, false);
      addStyle(6, R.color.red1, false);
    }
    if (getStyle(selectedId) != null) getStyle(selectedId).togglePaint();
  }

  public final Drawable createDrawable(TileStyle style) {
    if (colorBlind) {
      // Shape drawables take the corner radius dimension and the dim paint's color, which carries
      // the alpha of 60.
      switch(style.tileId) {
        case 2:
          return DrawableFactory.createRoundRectDrawable(context, style);
        case 3:
          return new RotatedSquareDrawable(context, context.getResources().getDimension(R.dimen.field_corner_radius), style.dimPaint.getColor());
        case 4:
          return new CircleDrawable(context, context.getResources().getDimension(R.dimen.field_corner_radius), style.dimPaint.getColor());
        case 5:
          return new TriangleUpDrawable(context, context.getResources().getDimension(R.dimen.field_corner_radius), style.dimPaint.getColor());
        case 6:
          return new TriangleDownDrawable(context, context.getResources().getDimension(R.dimen.field_corner_radius), style.dimPaint.getColor());
        default:
          return DrawableFactory.createRoundRectDrawable(context, style);
      }
    }
    return DrawableFactory.createRoundRectDrawable(this.context, style);
  }

  public final Drawable createDrawableById(int id) {
    // The id must be one that loadStyles added (1 to 6); any other id hands null to
    // createDrawable.
    return createDrawable(getStyle(id));
  }

  private void addStyle(int index, int colorId, boolean blocker) {
    Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    fillPaint.setColor(context.getResources().getColor(colorId));

    Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    dimPaint.setColor(context.getResources().getColor(colorId));
    // An alpha of 60 out of 255 keeps the hue at about 24% opacity.
    dimPaint.setAlpha(60);

    TileStyle tileStyle = new TileStyle(index, fillPaint, dimPaint);
    if (!blocker) {
      tileStyle.togglePaint();
    }
    styles.put(index, tileStyle);
  }

  public final TileStyle getStyle(int id) {
    return (TileStyle) styles.get(id);
  }

  /**
   * If id is already selected, the same style is flipped twice and stays unchanged. Ids with no
   * style are skipped, so selectStyle(-1) only flips the old selection back.
   */
  public final void selectStyle(int id) {
    // put the old style back into dim mode
    TileStyle currentStyle = getStyle(id);
    TileStyle oldStyle = getStyle(selectedId);

    selectedId = id;

    if (oldStyle != null) {
      oldStyle.togglePaint();
    }

    if (currentStyle != null) {
      currentStyle.togglePaint();
    }
  }
}
