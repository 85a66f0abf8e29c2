/*
 * Shows a stage's level and star totals as two progress bars with text, inside a dialog built by
 * ButtonDialogBuilder with a single OK button. newInstance copies the StageStats fields into
 * arguments. onCreateDialog rebuilds a StageStats from the saved state when there is one and from
 * the arguments otherwise. onSaveInstanceState copies the arguments into the saved state, so both
 * sources carry the same keys.
 */
package com.evvavan.ballmaze.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evvavan.view.SimpleProgressBar;

import unnamed.ButtonDialogBuilder;
import unnamed.LayoutRes;
import unnamed.StageStats;
import unnamed.StringIds2;
import unnamed.TextFormatter;
import unnamed.ViewIds2;

public class StatsDialog extends DialogFragment {

	public static StatsDialog newInstance(StageStats stageStats) {
		StatsDialog dialog = new StatsDialog();

		Bundle args = new Bundle();
		args.putInt("mStageNumber", stageStats.stageNumber);
		args.putInt("mStageNameRes", stageStats.stageNameResource);
		args.putInt("mStageColor", stageStats.stageColor);

		args.putInt("mLevelsCompleted", stageStats.levelsCompleted);
		args.putInt("mLevelsTotal", stageStats.levelsTotal);

		args.putInt("mStarsCompleted", stageStats.starsCompleted);
		args.putInt("mStarsTotal", stageStats.starsTotal);

		dialog.setArguments(args);
		return dialog;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		LayoutInflater inflater = getActivity().getLayoutInflater();

		StageStats stats = new StageStats();

		// Either bundle works because onSaveInstanceState writes the same keys that newInstance
		// put in the arguments.
		if (savedInstanceState != null) {
			stats.restoreState(savedInstanceState);
		} else {
			stats.restoreState(getArguments());
		}

		// No parent exists yet, so the body is inflated without a root and handed to the builder
		// as its custom view.
		View body = inflater.inflate(LayoutRes.dialog_stats, null);

		SimpleProgressBar levelProgress = (SimpleProgressBar) body.findViewById(ViewIds2.level_progress);
		levelProgress.setProgress(stats.levelProgress);
		((TextView) body.findViewById(ViewIds2.level_progress_text)).setText(
				TextFormatter.formatTwoArgs(getActivity().getString(StringIds2.stats_total_lvls),
				stats.levelsCompleted, stats.levelsTotal));

		SimpleProgressBar starsProgress = (SimpleProgressBar) body.findViewById(ViewIds2.stars_progress);
		starsProgress.setProgress(stats.starProgress);
		((TextView) body.findViewById(ViewIds2.stars_progress_text)).setText(
				TextFormatter.formatTwoArgs(getActivity().getString(StringIds2.stats_total_stars),
						stats.starsCompleted, stats.starsTotal));

		return new ButtonDialogBuilder(getActivity()).setCustomView(body).setTitle(StringIds2.stats_total_title)
				.setNeutralButton(android.R.string.ok, null).create();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Copies every argument, so a recreated dialog can rebuild its StageStats from the saved
		// bundle.
		outState.putAll(getArguments());
	}

}
