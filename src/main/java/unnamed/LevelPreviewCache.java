/*
 * Renders level previews into bitmaps for the ImageWorker base and keeps one shared instance
 * configured by the first getInstance call. processBitmap takes a RenderRequest and loads its
 * stage and level, from the stage set captured at construction, into a new Board. It then measures
 * a BallMazeBoardPreview at the requested width and draws it into an ARGB_8888 bitmap. reset drops
 * the shared instance, so the next getInstance re-reads preferences and the current stage set.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.evvavan.ballmaze.widget.board.BallMazeBoardPreview;

public final class LevelPreviewCache extends ImageWorker {
    public  StageSet stageSet;
    public  int      defaultWidth;
    public  String   tag;
    private boolean  oldTarget;

    private LevelPreviewCache(Context ctx, float cornerRadius, int defaultWidth) {
        super(ctx);
        roundedCorners = true;
        this.cornerRadius = cornerRadius;
        this.stageSet = StageSetHolder.current;
        this.defaultWidth = defaultWidth;

        this.oldTarget = PreferenceFlags.isOldTargetEnabled(ctx);
        // The tag combines two preferences read once at construction: "S" if the old target is
        // enabled, otherwise "N", with "C" appended in colorblind mode (for example "NC"). A
        // preference change reaches the tag only after reset.
        tag = oldTarget ? "S" : "N";

        if (PreferenceFlags.isColorblindModeEnabled(ctx)) {
            tag += "C";
        }
    }

    private static LevelPreviewCache instance = null;

    /**
     * Synchronized so concurrent first calls still create a single instance. cornerRadius and
     * defaultWidth take effect only on the call that creates it; later calls return the existing
     * instance unchanged.
     */
    public static synchronized LevelPreviewCache getInstance(FragmentActivity activity,
            float cornerRadius, int defaultWidth)
    {
        if (instance == null) {
            // The memory size below uses int arithmetic, multiplying before dividing. A memory
            // class of 64 gives 1048576*64/10 = 6710886 bytes, and the fixed 50 used before ECLAIR
            // gives 5242880.
            final ImageCacheParams cacheParams = new ImageCacheParams("lvlcache");
            // a tenth of the per-app memory class (in MB) goes to the memory cache
            cacheParams.memoryCacheSize = 1024 * 1024 * (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR ?
                    ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass() : 50) / 10;
            instance = new LevelPreviewCache(activity, cornerRadius, defaultWidth);
            instance.imageCache = ImageCache.get(activity, cacheParams);
        }

        return instance;
    }

    public static synchronized void reset() {
        instance = null;
    }

    @Override
    protected final Bitmap processBitmap(Object data) {
        if (data instanceof RenderRequest) {
            RenderRequest req = (RenderRequest) data;

            try {
                Board board = new Board();
                stageSet.loadStage(board, req.stageIdx, req.levelIdx);

                BallMazeBoardPreview preview = new BallMazeBoardPreview(context, board);
                preview.rebuild();
                preview.measure(View.MeasureSpec.makeMeasureSpec(req.width, View.MeasureSpec.EXACTLY), ViewGroup.LayoutParams.WRAP_CONTENT);
                final Bitmap bitmap = Bitmap.createBitmap(preview.getMeasuredWidth(),
                        preview.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                final Canvas canvas = new Canvas(bitmap);
                // Layout must follow measure and precede draw so the preview has bounds matching
                // the bitmap.
                preview.layout(0, 0, preview.getMeasuredWidth(), preview.getMeasuredHeight());
                preview.draw(canvas);

                return bitmap;
            } catch (Exception e) {}
        }

        // Null is returned for any input that is not a RenderRequest, or when loading or drawing
        // throws.
        return null;
    }
}
