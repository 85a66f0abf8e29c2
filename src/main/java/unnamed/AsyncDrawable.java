/*
 * Placeholder drawable that shows a bitmap while weakly tracking the ImageLoadTask filling its
 * view, so ImageWorker can find, reuse or cancel that task.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

final class AsyncDrawable extends BitmapDrawable
{
  final WeakReference taskReference;

  public AsyncDrawable(Resources resources, Bitmap bitmap, ImageLoadTask task)
  {
    super(resources, bitmap);
    this.taskReference = new WeakReference(task);
  }
}
