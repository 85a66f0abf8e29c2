package unnamed;

import android.app.Activity;
import android.view.View;

import com.evvavan.about.AboutDialogFragment;

/**
 * Captures the fragment and activity when built. The click passes the open-source title and close
 * ids to the static showWebPage().
 */
public final class OpenSourceClickListener implements View.OnClickListener {
    final AboutDialogFragment fragment;
    final Activity activity;

    public OpenSourceClickListener(AboutDialogFragment aboutDialogFragment, Activity activity) {
        this.fragment = aboutDialogFragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Field openSourceUrl of getConfig(fragment) is read at click time, not at construction.
        AboutDialogFragment.showWebPage(this.activity, AppStringResources.open_source_title, AppStringResources.open_source_close, AboutDialogFragment.getConfig(this.fragment).openSourceUrl);
    }
}
