package unnamed;

import android.widget.ImageView;

/**
 * Retries loadImage, which checks the cache and the running task again.
 */
final class ImageLoadRetryTask
  implements Runnable
{
  final ImageWorker worker;
  final Object data;
  final ImageView view;

  ImageLoadRetryTask(ImageWorker paramImageWorker, Object paramObject, ImageView paramImageView)
  {
    this.worker = paramImageWorker;
    this.data = paramObject;
    this.view = paramImageView;
  }

  @Override
  public final void run()
  {
    this.worker.loadImage(this.data, this.view);
  }
}
