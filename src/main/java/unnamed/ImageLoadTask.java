package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Loads one bitmap. It checks the disk cache first, then processBitmap, then stores the result in
 * both caches.
 */
final class ImageLoadTask extends AsyncTask
{
    Object data;
    private final WeakReference viewReference;
    final ImageWorker worker;

    public ImageLoadTask(ImageWorker worker, ImageView imageView)
    {
        this.worker = worker;
        this.viewReference = new WeakReference(imageView);
    }

    /**
     * Returns the view only if it is still bound to this task, so a recycled view never gets an
     * old bitmap.
     */
    private ImageView getAttachedView()
    {
        ImageView localObject = (ImageView)this.viewReference.get();
        ImageLoadTask localImageLoadTask 
            = ImageWorker.getBitmapTask(localObject);
        if (this !=localImageLoadTask)
            localObject = null;
        return localObject;
    }

    @Override
    protected final Object doInBackground(Object[] paramArrayOfObject)
    {
        Bitmap localBitmap = null;
        this.data = paramArrayOfObject[0];
        String url = this.data.toString();
        // Each step is skipped once the task is cancelled, the view is rebound, or tasks are told
        // to exit early.
        if ((this.worker.imageCache != null) && (!isCancelled()) && (getAttachedView() != null) && (!((ImageWorker)this.worker).exitTasksEarly))
        {
            ImageCache localImageCache = this.worker.imageCache;
            if (localImageCache.diskCache != null)
                localBitmap = localImageCache.diskCache.get(url);
        }
        if ((localBitmap == null) && (!isCancelled()) && (getAttachedView() != null) && (!((ImageWorker)this.worker).exitTasksEarly))
            localBitmap = this.worker.processBitmap(paramArrayOfObject[0]);
        if ((localBitmap != null) && (this.worker.imageCache != null))
        {
            ImageCache localImageCache=this.worker.imageCache;
            if ((url != null) && (localBitmap != null)){
                // The memory cache keeps its first bitmap for a key.
                if ((localImageCache.memoryCache != null) && (localImageCache.memoryCache.get(url) == null))
                    localImageCache.memoryCache.put(url, localBitmap);
                if (localImageCache.diskCache != null)
                {
                    DiskImageCache diskImageCache = localImageCache.diskCache;
                    // A file already on disk is indexed instead of rewritten. Only a new key is
                    // compressed and written.
                    boolean found = diskImageCache.lruEntries.containsKey(url);
                    if (!found)
                    {
                        String str = DiskImageCache.createFilePath(diskImageCache.directory, url);
                        File localFile = new File(str);
                        if (localFile.exists())
                        {
                            found = true;
                            diskImageCache.putEntry(url, str);
                        }
                    }

                    if (!found)
                    {
                        localImageCache.diskCache.put(url, localBitmap);
                    }
                }
            }
        }

        return localBitmap;
    }

    @Override
    protected final void onPostExecute(Object paramObject)
    {
        Bitmap localBitmap = (Bitmap)paramObject;
        // A result from a cancelled or early-exit task is dropped, so nothing is shown.
        if ((isCancelled()) || (((ImageWorker)this.worker).exitTasksEarly))
            localBitmap = null;
        ImageView localImageView = getAttachedView();
        if ((localBitmap != null) && (localImageView != null))
            ImageWorker.showBitmap(this.worker, localImageView, localBitmap);
    }
}
