/*
 * Runnable that repeats one loadImage call for a given view and data item; ImageWorker posts it
 * after the executor rejects a task.
 */
package unnamed;

import android.widget.ImageView;

final class ImageLoadRetryTask
  implements Runnable
{
  final ImageWorker worker;
  final Object data;
  final ImageView view;

  ImageLoadRetryTask(ImageWorker worker, Object data, ImageView view)
  {
    this.worker = worker;
    this.data = data;
    this.view = view;
  }

  @Override
  public final void run()
  {
    this.worker.loadImage(this.data, this.view);
  }
}
