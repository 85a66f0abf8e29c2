/*
 * Holds a tile id with a full paint and a dimmed paint, plus a current paint that togglePaint
 * swaps between them; the current paint starts as the full one.
 */
package unnamed;

import android.graphics.Paint;

public final class TileStyle {
  public int tileId;
  public Paint fillPaint;
  public Paint dimPaint;
  public Paint currentPaint;

  public TileStyle(int tileId, Paint baseFillPaint, Paint baseDimPaint) {
    this.tileId = tileId;
    fillPaint = baseFillPaint;
    dimPaint = baseDimPaint;
    currentPaint = fillPaint;
  }

  public final void togglePaint() {
    if (currentPaint.equals(fillPaint)) {
      currentPaint = dimPaint;
    } else {
      currentPaint = fillPaint;
    }
  }
}
