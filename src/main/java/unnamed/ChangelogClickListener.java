package unnamed;

import android.app.Activity;
import android.view.View;

import com.evvavan.about.AboutDialogFragment;

/**
 * Hands the click to the fragment's static showChangelog(), together with the activity captured at
 * construction.
 */
public final class ChangelogClickListener implements View.OnClickListener {
    final AboutDialogFragment fragment;
    final Activity activity;

    public ChangelogClickListener(AboutDialogFragment aboutDialogFragment, Activity activity) {
        this.fragment = aboutDialogFragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AboutDialogFragment.showChangelog(this.fragment, this.activity);
    }
}
