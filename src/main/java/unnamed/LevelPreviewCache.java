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

/**
 * Renders level boards into preview bitmaps through one process-wide instance; ImageWorker
 * supplies the cache and rounded-corner handling used here.
 */
public final class LevelPreviewCache extends ImageWorker {
    public  StageSet boardStyle;
    public  int      level;
    public  String   tag;
    private boolean  largeScreen;

    private LevelPreviewCache(Context ctx, float cornerRadius, int levelNr) {
        super(ctx);
        roundedCorners = true;
        this.cornerRadius = cornerRadius;
        // The stage set is read once, at construction, and never re-read here, so a later change
        // to StageSetHolder.current reaches previews only after reset() and a new getInstance().
        this.boardStyle = StageSetHolder.current;
        this.level      = levelNr;

        this.largeScreen = PreferenceFlags.isOldTargetEnabled(ctx);
        // The tag records two settings: "S" or "N", then "C" when colorblind mode is on, giving
        // one of N, NC, S or SC.
        tag = largeScreen ? "S" : "N";

        if (PreferenceFlags.isColorblindModeEnabled(ctx)) {
            tag += "C";
        }
    }

    private static LevelPreviewCache instance = null;

    /**
     * Synchronized so concurrent first calls still create a single instance. cornerRadius and
     * levelNr take effect only on the call that creates it; later calls return the existing
     * instance unchanged.
     */
    public static synchronized LevelPreviewCache getInstance(FragmentActivity activity,
            float cornerRadius, int levelNr)
    {
        if (instance == null) {
            final ImageCacheParams cacheParams = new ImageCacheParams("lvlcache");
            // a tenth of the per-app memory class (in MB) goes to the memory cache
            cacheParams.memoryCacheSize = 1024 * 1024 * (Build.VERSION.SDK_INT >= 5 ?
                    ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass() : 50) / 10;
            instance = new LevelPreviewCache(activity, cornerRadius, levelNr);
            // The cache is attached after construction, so the constructor runs without one.
            instance.imageCache = ImageCache.get(activity, cacheParams);
        }

        return instance;
    }

    /**
     * The next getInstance() builds a fresh instance with current settings and cache size; callers
     * that kept the old instance still hold it.
     */
    public static synchronized void reset() {
        instance = null;
    }

    @Override
    protected final Bitmap processBitmap(Object data) {
        if (data instanceof RenderRequest) {
            RenderRequest req = (RenderRequest) data;

            try {
                Board b = new Board();
                boardStyle.loadStage(b, req.stageIdx, req.levelIdx);

                BallMazeBoardPreview bmbp = new BallMazeBoardPreview(context, b);
                bmbp.rebuild();
                // The width is fixed to the requested width, and the bitmap below takes whatever
                // height this measurement produces.
                bmbp.measure(View.MeasureSpec.makeMeasureSpec(req.width, View.MeasureSpec.EXACTLY), ViewGroup.LayoutParams.WRAP_CONTENT);
                final Bitmap bitmap = Bitmap.createBitmap(bmbp.getMeasuredWidth(),
                        bmbp.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                final Canvas c = new Canvas(bitmap);
                // Layout has to come after measure and before draw, so the view draws within
                // bounds matching the bitmap's size.
                bmbp.layout(0, 0, bmbp.getMeasuredWidth(), bmbp.getMeasuredHeight());
                bmbp.draw(c);

                return bitmap;
            } catch (Exception e) {}
        }

        return null;
    }
}
