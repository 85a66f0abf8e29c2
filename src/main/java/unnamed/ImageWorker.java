/*
 * Base class for asynchronous image loading into ImageViews: subclasses supply processBitmap.
 * loadImage serves a bitmap from the memory cache or starts an ImageLoadTask on a shared
 * four-thread pool. Each pending view holds an AsyncDrawable that points at its task, so a later
 * loadImage for the same view can reuse a task loading equal data or cancel one loading other
 * data. Finished bitmaps come back through showBitmap, optionally faded in and rounded. The
 * Handler uses the constructing thread's looper, and retries are posted to it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;

public abstract class ImageWorker
{
  private static final ThreadFactory threadFactory = new ImageWorkerThreadFactory();

  /**
   * Shared by every worker, so at most four loads run at once and further tasks queue.
   */
  public static final Executor EXECUTOR = Executors.newFixedThreadPool(4, threadFactory);
  private Handler handler = new Handler();
  ImageCache imageCache;
  Bitmap loadingBitmap;
  boolean fadeInEnabled = true;
  /**
   * When true, running tasks skip their remaining work and drop their results.
   */
  boolean exitTasksEarly = false;
  boolean roundedCorners = false;
  float cornerRadius = 0.0F;
  protected Context context;

  // shows the loaded bitmap, fading it in over the loading bitmap when enabled
  static void showBitmap(ImageWorker worker, ImageView imageView, Bitmap bitmap) {
    // The transition starts from transparent while the loading bitmap, if set, sits in the
    // background, so the new image fades in over it in 40 ms.
    if (worker.fadeInEnabled) {
      Drawable bitmapDrawable = worker.roundedCorners ?
          new RoundedBitmapDrawable(bitmap, worker.cornerRadius) : new BitmapDrawable(worker.context.getResources(), bitmap);
      TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] {
          new ColorDrawable(worker.context.getResources().getColor(android.R.color.transparent)), bitmapDrawable });
      if (worker.loadingBitmap != null) {
        imageView.setBackgroundDrawable(new BitmapDrawable(worker.context.getResources(), worker.loadingBitmap));
      }
      imageView.setImageDrawable(transitionDrawable);
      transitionDrawable.startTransition(40);
    } else
      imageView.setImageBitmap(bitmap);
  }

  /**
   * Returns null for a null view, for a drawable that is not an AsyncDrawable, or for a task that
   * has already been collected.
   */
  static ImageLoadTask getBitmapTask(ImageView imageView) {
    ImageLoadTask bitmapWorkerTask = null;
    if (imageView != null) {
      Drawable drawable = imageView.getDrawable();
      if ((drawable instanceof AsyncDrawable)) {
        bitmapWorkerTask = (ImageLoadTask)((AsyncDrawable)drawable).taskReference.get();
      }
    }
    return bitmapWorkerTask;
  }

  protected abstract Bitmap processBitmap(Object data);

  @SuppressLint({"NewApi"})
  public final void loadImage(Object data, ImageView imageView)
  {
    boolean startTask = true;
    Bitmap bitmap = null;
    if (this.imageCache != null) {
      if (this.imageCache.memoryCache != null) {
        // Memory keys are String.valueOf(data), which matches the data.toString() key that
        // ImageLoadTask stores under.
        bitmap = (Bitmap)this.imageCache.memoryCache.get(String.valueOf(data));
      }
    }
    if (bitmap != null)
      imageView.setImageBitmap(bitmap);
    else {
      ImageLoadTask task = getBitmapTask(imageView);
      if (task != null) {
        Object taskData = task.data;
        // Example: a view still loading A that is asked for B cancels the A task, while a second
        // request for A keeps the task and starts nothing. A task whose data is still null because
        // it has not started yet is cancelled as well.
        if ((taskData == null) || (!taskData.equals(data))) {
          task.cancel(true);
        } else {
          startTask = false;
        }
      }if (startTask) {
        task = new ImageLoadTask(this, imageView);
        AsyncDrawable asyncDrawable = new AsyncDrawable(this.context.getResources(), this.loadingBitmap, task);
        // The drawable is placed before the task starts so the task's attached-view check finds
        // it.
        imageView.setImageDrawable(asyncDrawable);
        try {
          // From API 11 the shared pool is used; earlier versions use AsyncTask's default execute.
          if (Build.VERSION.SDK_INT >= 11)
            task.executeOnExecutor(EXECUTOR, new Object[] { data });
          else
            task.execute(new Object[] { data });
        } catch (RejectedExecutionException e) {
          Log.e("ImageWorker", "RejectedExecutionException... retry!");
          // The same view and data are retried 100 ms later on the handler's thread.
          this.handler.postDelayed(new ImageLoadRetryTask(this, data, imageView), 100L);
        }
      }
    }
  }

  protected ImageWorker(Context context)
  {
    this.context = context;
  }
}
