/*
 * Loads one bitmap off the main thread for one ImageView. It tries the disk cache first, then the
 * worker's processBitmap, stores the result in both caches and returns it for display. The view is
 * held weakly and counts as attached only while its AsyncDrawable still points at this task. A
 * task replaced by a newer load therefore skips its remaining work and does not draw into a view
 * that now belongs to another load.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.WeakReference;

final class ImageLoadTask extends AsyncTask
{
    /**
     * Set from the first parameter when the task starts; loadImage compares it to decide whether a
     * running task already serves the same data.
     */
    Object data;
    private final WeakReference viewReference;
    final ImageWorker worker;

    public ImageLoadTask(ImageWorker worker, ImageView imageView)
    {
        this.worker = worker;
        this.viewReference = new WeakReference(imageView);
    }

    private ImageView getAttachedView()
    {
        ImageView imageView = (ImageView)this.viewReference.get();
        // Yields null once the view shows another task's drawable or has been garbage-collected.
        if (this != ImageWorker.getBitmapTask(imageView))
            imageView = null;
        return imageView;
    }

    @Override
    protected final Object doInBackground(Object[] params)
    {
        Bitmap bitmap = null;
        this.data = params[0];
        String url = this.data.toString();
        // These checks, repeated before each costly step, skip the work once the task is cancelled
        // or detached, or once the worker asks tasks to exit early.
        if ((this.worker.imageCache != null) && (!isCancelled()) && (getAttachedView() != null) && (!this.worker.exitTasksEarly))
        {
            ImageCache cache = this.worker.imageCache;
            if (cache.diskCache != null)
                bitmap = cache.diskCache.get(url);
        }
        if ((bitmap == null) && (!isCancelled()) && (getAttachedView() != null) && (!this.worker.exitTasksEarly))
            bitmap = this.worker.processBitmap(params[0]);
        if ((bitmap != null) && (this.worker.imageCache != null))
        {
            ImageCache cache = this.worker.imageCache;
            if ((url != null) && (bitmap != null)){
                if ((cache.memoryCache != null) && (cache.memoryCache.get(url) == null))
                    cache.memoryCache.put(url, bitmap);
                if (cache.diskCache != null)
                {
                    DiskImageCache diskImageCache = cache.diskCache;
                    // Before writing, an unindexed file under the derived name is added to the
                    // index, so the bitmap is written only when no such file exists.
                    boolean found = diskImageCache.lruEntries.containsKey(url);
                    if (!found)
                    {
                        String path = DiskImageCache.createFilePath(diskImageCache.directory, url);
                        File file = new File(path);
                        if (file.exists())
                        {
                            found = true;
                            diskImageCache.putEntry(url, path);
                        }
                    }

                    if (!found)
                    {
                        cache.diskCache.put(url, bitmap);
                    }
                }
            }
        }

        return bitmap;
    }

    @Override
    protected final void onPostExecute(Object result)
    {
        Bitmap bitmap = (Bitmap)result;
        // A cancelled task, or an early-exit request, drops the result instead of drawing it.
        if ((isCancelled()) || (this.worker.exitTasksEarly))
            bitmap = null;
        ImageView imageView = getAttachedView();
        if ((bitmap != null) && (imageView != null))
            ImageWorker.showBitmap(this.worker, imageView, bitmap);
    }
}
