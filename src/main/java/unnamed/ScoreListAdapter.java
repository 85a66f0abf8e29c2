/*
 * Adapts a list of StageStats into stage summary rows, each with a colored title, a progress bar,
 * a levels line, a stars line and an icon for fully starred stages. Rows reuse their views through
 * a ScoreRowHolder stored as the view's tag, so the view lookups happen only when a row is first
 * inflated. The icon's two layers are found once by layer id and then tinted for each stage.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvavan.view.SimpleProgressBar;

import java.util.List;

public final class ScoreListAdapter extends ArrayAdapter<StageStats>
{
  private LayoutInflater inflater;

  public ScoreListAdapter(Context context, List<StageStats> stats)
  {
    // Resource id 0 is passed because getView inflates its own layout.
    super(context, 0, stats);
    inflater = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    StageStats stats = getItem(position);
    boolean allLevels;
    // For a null item, convertView is returned unchanged, and it is null when there is no view to
    // reuse.
    if (stats != null) {
      if (convertView == null) {
        convertView = inflater.inflate(LayoutRes.overview_stage_entry, parent, false);
        ScoreRowHolder holder = new ScoreRowHolder();
        holder.titleText = ((TextView)convertView.findViewById(ViewIds2.title));
        holder.progressBar = ((SimpleProgressBar)convertView.findViewById(ViewIds2.progress));

        holder.subtitleText = ((TextView)convertView.findViewById(ViewIds2.levels));
        holder.detailText = ((TextView)convertView.findViewById(ViewIds2.stars));
        holder.iconImage = ((ImageView)convertView.findViewById(ViewIds2.perfect));
        // The layers are looked up only when the icon holds a LayerDrawable; otherwise both stay
        // null.
        if ((holder.iconImage != null) && (holder.iconImage.getDrawable()!= null) && ((holder.iconImage.getDrawable() instanceof LayerDrawable))) {
          LayerDrawable layerDrawable = (LayerDrawable)holder.iconImage.getDrawable();
          holder.iconLayerOne = layerDrawable.findDrawableByLayerId(ViewIds2.background);
          holder.iconLayerTwo = layerDrawable.findDrawableByLayerId(ViewIds2.icon);
        }
        convertView.setTag(holder);
      }
      // New and recycled rows both carry their holder as the tag, so every row is rebound the same
      // way.
      ScoreRowHolder holder = (ScoreRowHolder)convertView.getTag();
      holder.titleText.setText(stats.stageNameResource);
      holder.titleText.setTextColor(stats.stageColor);
      holder.progressBar.setColor(stats.stageColor);
      holder.progressBar.setProgress(stats.levelProgress);
      // With all levels completed, only the level count is shown. Otherwise the row shows levels
      // completed out of the count.
      allLevels = stats.levelsCompleted == stats.levelsTotal;

      if (allLevels)
        holder.subtitleText.setText(TextFormatter.formatArg(getContext().getString(StringIds2.stats_levels_all), stats.levelsTotal));
      else {
        holder.subtitleText.setText(TextFormatter.formatTwoArgs(getContext().getString(StringIds2.stats_levels), stats.levelsCompleted, stats.levelsTotal));
      }
      // While stars remain, the row shows the stars earned and hides the icon.
      if (stats.starsCompleted != stats.starsTotal)
      {
         holder.detailText.setText(TextFormatter.formatTwoArgs(getContext().getString(StringIds2.stats_stars), stats.starsCompleted, stats.starsTotal));
        // INVISIBLE hides the icon but keeps its space in the layout.
        if (holder.iconImage != null)
          holder.iconImage.setVisibility(View.INVISIBLE);
      }
      else {
        holder.detailText.setText(TextFormatter.formatArg(getContext().getString(StringIds2.stats_stars_all), stats.starsTotal));
        // With every star earned, the icon layers are tinted and the icon is shown.
        if (holder.iconImage != null) {
          // The tint is reapplied on every bind, since a recycled row may still carry another
          // stage's color.
          TintUtil.tintDrawable(holder.iconLayerOne, stats.stageColor);
          TintUtil.tintDrawable(holder.iconLayerTwo, getContext().getResources().getColor(android.R.color.white));
          holder.iconImage.setVisibility(View.VISIBLE);
        }
      }
    }
    return convertView;
  }
}
