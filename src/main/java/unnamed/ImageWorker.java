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

/**
 * Loads bitmaps off the main thread and links each ImageView to the task loading it.
 */
public abstract class ImageWorker
{
  private static final ThreadFactory threadFactory = new ImageWorkerThreadFactory();

  /**
   * At most four bitmaps load at once. Further tasks wait in the pool's queue.
   */
  public static final Executor EXECUTOR = Executors.newFixedThreadPool(4, threadFactory);
  private Handler handler = new Handler();
  ImageCache imageCache;
  Bitmap loadingBitmap;
  boolean fadeInEnabled = true;
  boolean exitTasksEarly = false;
  boolean roundedCorners = false;
  float cornerRadius = 0.0F;
  protected Context context;

  // shows the loaded bitmap, fading it in over the loading bitmap when enabled
  static void showBitmap(ImageWorker worker, ImageView imageView, Bitmap bitmap) {
    if (worker.fadeInEnabled) {
      Drawable bitmapDrawable = worker.roundedCorners ?
          new RoundedBitmapDrawable(bitmap, worker.cornerRadius) : new BitmapDrawable(worker.context.getResources(), bitmap);
      TransitionDrawable localTransitionDrawable = new TransitionDrawable(new Drawable[] {
          new ColorDrawable(worker.context.getResources().getColor(android.R.color.transparent)), bitmapDrawable });
      if (worker.loadingBitmap != null) {
        imageView.setBackgroundDrawable(new BitmapDrawable(worker.context.getResources(), worker.loadingBitmap));
      }
      imageView.setImageDrawable(localTransitionDrawable);
      localTransitionDrawable.startTransition(40);
    } else
      imageView.setImageBitmap(bitmap);
  }

  /**
   * Finds the view's task through its placeholder drawable. The reference is weak, so this may
   * return null.
   */
  static ImageLoadTask getBitmapTask(ImageView imageView) {
    ImageLoadTask bitmapWorkerTask = null;
    if (imageView != null) {
      Drawable localDrawable = imageView.getDrawable();
      if ((localDrawable instanceof RecyclingBitmapDrawable)) {
        bitmapWorkerTask = (ImageLoadTask)((RecyclingBitmapDrawable)localDrawable).taskReference.get();
      }
    }
    return bitmapWorkerTask;
  }

  protected abstract Bitmap processBitmap(Object paramObject);

  @SuppressLint({"NewApi"})
  public final void loadImage(Object paramObject, ImageView paramImageView)
  {
    boolean bool = true;
    Bitmap localBitmap = null;
    if (this.imageCache != null) {
      ImageCache localImageCache = this.imageCache;
      String str = String.valueOf(paramObject);
      if (localImageCache.memoryCache != null) {
        localBitmap = (Bitmap)localImageCache.memoryCache.get(str);
      }
    }
    // A memory hit is shown at once, with no task and no fade.
    if (localBitmap != null)
      paramImageView.setImageBitmap(localBitmap);
    else {
      Object localObject = getBitmapTask(paramImageView);
      if (localObject != null) {
        Object localObject2 = ((ImageLoadTask)localObject).data;
        // A task for other data is cancelled. A task already loading the same data is kept, and no
        // new one starts.
        if ((localObject2 == null) || (!localObject2.equals(paramObject))) {
          ((ImageLoadTask)localObject).cancel(true);
        } else {
          bool = false;
        }
      }if (bool) {
        localObject = new ImageLoadTask(this, paramImageView);
        // The placeholder holds the new task, so a later call or the task itself can tell which
        // load owns the view.
        RecyclingBitmapDrawable localRecyclingBitmapDrawable = new RecyclingBitmapDrawable(this.context.getResources(), this.loadingBitmap, (ImageLoadTask)localObject);
        paramImageView.setImageDrawable(localRecyclingBitmapDrawable);
        try {
          // Tasks run on the shared pool. Before API 11, execute is the only option available.
          if (Build.VERSION.SDK_INT >= 11)
            ((ImageLoadTask)localObject).executeOnExecutor(EXECUTOR, new Object[] { paramObject });
          else
            ((ImageLoadTask)localObject).execute(new Object[] { paramObject });
        } catch (RejectedExecutionException localRejectedExecutionException) {
          Log.e("ImageWorker", "RejectedExecutionException... retry!");
          // When the pool rejects the task, the whole load is retried after 100 ms.
          this.handler.postDelayed(new ImageLoadRetryTask(this, paramObject, paramImageView), 100L);
        }
      }
    }
  }

  protected ImageWorker(Context context)
  {
    this.context = context;
  }
}
