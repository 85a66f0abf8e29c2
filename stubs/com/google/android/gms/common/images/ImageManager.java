package com.google.android.gms.common.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.InputStream;

import unnamed.ImageReadyListener;

/**
 * Stand-in for Play services' ImageManager: loads the image behind a Uri (through the content
 * resolver) and hands it to the listener on the main looper. A null Uri, or one that cannot be
 * read, gives a plain grey placeholder.
 */
public final class ImageManager {

    private static final String TAG = "ImageManager";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ImageManager(Context context) {
        this.context = context;
    }

    public static ImageManager create(Context context) {
        return new ImageManager(context.getApplicationContext());
    }

    public final void loadImage(final ImageReadyListener listener, Uri uri) {
        Drawable drawable = null;
        if (uri != null) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    drawable = new BitmapDrawable(context.getResources(), bitmap);
                }
            } catch (Exception e) {
                Log.w(TAG, "Cannot load " + uri, e);
            }
        }
        final Drawable image = drawable != null ? drawable : new ColorDrawable(Color.LTGRAY);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onImageReady(image);
            }
        });
    }
}
