package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

/**
 * Placeholder drawable that records which task is loading into its view.
 */
final class RecyclingBitmapDrawable extends BitmapDrawable
{
  final WeakReference taskReference;

  public RecyclingBitmapDrawable(Resources paramResources, Bitmap paramBitmap, ImageLoadTask paramImageLoadTask)
  {
    super(paramResources, paramBitmap);
    // A weak reference, so the drawable does not keep a finished task alive.
    this.taskReference = new WeakReference(paramImageLoadTask);
  }
}
