/*
 * Feeds a RecyclerView grid with the levels of one pack; each cell shows a board preview, the
 * level number and a star rating taken from the StageSet. An optional header view takes position 0
 * and shifts every level index down by one, and onBindViewHolder, getItemViewType and getItemCount
 * all account for that shift. Colors and the card radius are read once in the constructor from the
 * pack color and app resources, and the preview cache is handed to each level holder.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class LevelGridAdapter extends RecyclerView.Adapter
{
    /**
     * The owner sets this directly; a non-null value adds a header row at position 0.
     */
    public View headerView = null;
    public int packIndex;
    private float cardCornerRadius;
    private int defaultTextColor;
    private int accentTextColor;
    private int normalTint;
    private int starUnlockedTint;
    private int starLockedTint;
    private int perfectStarTint;
    /**
     * Passed to each level holder so its board view draws previews from it.
     */
    public LevelPreviewCache levelCache;
    private int highlightTint;
    private StageSet levelRepository;

    @Override

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
      LevelViewHolder holder;
      // Type 2 is the header; types 0 and 1 both inflate a level cell.
      if (viewType == 2) {
        holder = new LevelViewHolder(this, headerView, 0, 0.0F, true);
      } else {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.level_entry, parent, false);
        holder = new LevelViewHolder(this, view, normalTint, cardCornerRadius, false);
      }
      return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder genericHolder, int position) {
      LevelViewHolder holder = (LevelViewHolder)genericHolder;
      if (headerView != null) {
        // Position 0 is the header and needs no binding, and later positions map to level index
        // minus one. Example: with a header, adapter position 3 binds level 2, labelled 3.
        if (position == 0)
          return;
        position--;
      }
      holder.levelImage.setLevel(packIndex, position);
      holder.levelNumberText.setText("" + (position + 1));
      int stars = levelRepository.getStarsForLevel(packIndex, position);
      // With four or more stars, all four stars are drawn in the pack color on the highlight card;
      // with fewer, StarRatingTinter colors the stars using the unlocked and locked tints.
      if (stars >= 4) {
        holder.levelNumberText.setTextColor(accentTextColor);
        holder.cardDrawable.setColor(highlightTint);
        holder.star1Image.setColorFilter(perfectStarTint, PorterDuff.Mode.SRC_IN);
        holder.star2Image.setColorFilter(perfectStarTint, PorterDuff.Mode.SRC_IN);
        holder.star3Image.setColorFilter(perfectStarTint, PorterDuff.Mode.SRC_IN);
        holder.star4Image.setColorFilter(perfectStarTint, PorterDuff.Mode.SRC_IN);
      } else {
        holder.cardDrawable.setColor(normalTint);
        holder.levelNumberText.setTextColor(defaultTextColor);
        StarRatingTinter.applyStarColors(holder.star1Image, holder.star2Image, holder.star3Image, holder.star4Image, stars, starUnlockedTint, starLockedTint);
      }
    }

    @Override
    public final int getItemViewType(int position)
    {
      int i;
      if ((headerView != null) && (position == 0))
        i = 2;
      else if (levelRepository.getStarsForLevel(packIndex, headerView != null ? position - 1 : position) >= 4)
        i = 1;
      else
        i = 0;
      return i;
    }

    @Override
    public final int getItemCount() {
      // One extra row for the header when it is present.
      return headerView == null ? levelRepository.getLevelCount(packIndex) : 1 + levelRepository.getLevelCount(packIndex);
    }

    public LevelGridAdapter(FragmentActivity activity, int pack)
    {
      packIndex = pack;
      // The current StageSet is read once here, and every later lookup goes through this field.
      levelRepository = StageSetHolder.current;

      defaultTextColor = activity.getResources().getColor(ColorIds.lvl_text);
      accentTextColor = activity.getResources().getColor(levelRepository.getColor1Resource(pack));
      // The card tint and the perfect-star tint both reuse the pack's accent color.
      normalTint = accentTextColor;
      starUnlockedTint = activity.getResources().getColor(ColorIds.lvl_preview_star_unlocked);
      starLockedTint = activity.getResources().getColor(ColorIds.lvl_preview_star_locked);
      perfectStarTint = accentTextColor;
      highlightTint = activity.getResources().getColor(ColorIds.board_field_separator);
      cardCornerRadius = activity.getResources().getDimension(DimenIds.lvl_overview_card_corner_radius);
      // The field starts null, so the preview cache is fetched here, sized from the card radius
      // and from the column width rounded up.
      if (levelCache == null) {
        float cornerRadius = activity.getResources().getDimension(DimenIds.lvl_overview_card_corner_radius);
        int minSize = (int)Math.ceil(activity.getResources().getDimension(DimenIds.lvl_column_width));
        levelCache = LevelPreviewCache.getInstance(activity, cornerRadius, minSize);
      }
    }

    /**
     * Drops the header and refreshes the whole grid, since every position shifts by one; does
     * nothing when there is no header.
     */
    public final void clearHeader() {
      if (headerView != null) {
        headerView = null;
        notifyDataSetChanged();
      }
    }
}
