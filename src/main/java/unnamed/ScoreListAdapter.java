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

/**
 * One row per StageStats, showing star and level progress in the stage colour.
 */
public final class ScoreListAdapter extends ArrayAdapter<StageStats>
{
  private LayoutInflater inflater;

  public ScoreListAdapter(Context context, List<StageStats> stats)
  {
    super(context, 0, stats);
    // The inflater is fetched once and reused for every new row.
    inflater = ((LayoutInflater)context.getSystemService("layout_inflater"));
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    StageStats stats = (StageStats)getItem(position);
    boolean allStars;
    if (stats != null) {
      // New rows are inflated once and their views cached in a tag holder. Recycled rows reuse
      // that holder.
      if (convertView == null) {
        convertView = inflater.inflate(2130968644, parent, false);
        ScoreRowHolder holder = new ScoreRowHolder();
        holder.titleText = ((TextView)convertView.findViewById(2131558459));
        holder.progressBar = ((SimpleProgressBar)convertView.findViewById(2131558504));

        holder.subtitleText = ((TextView)convertView.findViewById(2131558560));
        holder.detailText = ((TextView)convertView.findViewById(2131558496));
        holder.iconImage = ((ImageView)convertView.findViewById(2131558575));
        // The icon is optional in the layout. Its two layers are tinted only if its drawable is a
        // LayerDrawable.
        if ((holder.iconImage != null) && (holder.iconImage.getDrawable()!= null) && ((holder.iconImage.getDrawable() instanceof LayerDrawable))) {
          LayerDrawable layerDrawable = (LayerDrawable)holder.iconImage.getDrawable();
          holder.iconLayerOne = layerDrawable.findDrawableByLayerId(2131558566);
          holder.iconLayerTwo = layerDrawable.findDrawableByLayerId(2131558458);
        }
        convertView.setTag(holder);
      }
      ScoreRowHolder holder = (ScoreRowHolder)convertView.getTag();
      ((ScoreRowHolder)holder).titleText.setText(stats.stageNameResource);
      ((ScoreRowHolder)holder).titleText.setTextColor(stats.stageColor);
      ((ScoreRowHolder)holder).progressBar.setColor(stats.stageColor);
      ((ScoreRowHolder)holder).progressBar.setProgress(stats.levelProgress);
      // With all levels completed, only the level count is shown. Otherwise the row shows levels
      // completed out of the count.
      allStars = stats.levelsCompleted == stats.levelsTotal;

      if (allStars)
        ((ScoreRowHolder)holder).subtitleText.setText(TextFormatter.formatArg(getContext().getString(2131755238), stats.levelsTotal));
      else {
        ((ScoreRowHolder)holder).subtitleText.setText(TextFormatter.formatTwoArgs(getContext().getString(2131755237), stats.levelsCompleted, stats.levelsTotal));
      }
      // While stars remain, the row shows the stars earned and hides the icon.
      if (stats.starsCompleted != stats.starsTotal)
      {
         ((ScoreRowHolder)holder).detailText.setText(TextFormatter.formatTwoArgs(getContext().getString(2131755239), stats.starsCompleted, stats.starsTotal));
        if (((ScoreRowHolder)holder).iconImage != null)
          ((ScoreRowHolder)holder).iconImage.setVisibility(4);
      }
      else {
        ((ScoreRowHolder)holder).detailText.setText(TextFormatter.formatArg(getContext().getString(2131755240), stats.starsTotal));
        // With every star earned, the icon layers are tinted and the icon is shown.
        if (((ScoreRowHolder)holder).iconImage != null) {
          TintUtil.tintDrawable(((ScoreRowHolder)holder).iconLayerOne, stats.stageColor);
          TintUtil.tintDrawable(((ScoreRowHolder)holder).iconLayerTwo, getContext().getResources().getColor(17170443));
          ((ScoreRowHolder)holder).iconImage.setVisibility(View.VISIBLE);
        }
      }
    }
    return convertView;
  }
}
