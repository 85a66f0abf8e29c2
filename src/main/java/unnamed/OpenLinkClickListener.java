/*
 * Opens the config's translateUrl with an ACTION_VIEW intent, started from the activity captured
 * at construction.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evvavan.about.AboutDialogFragment;

public final class OpenLinkClickListener implements View.OnClickListener {
    final AboutDialogFragment fragment;
    final Activity activity;

    public OpenLinkClickListener(AboutDialogFragment aboutDialogFragment, Activity activity) {
        this.fragment = aboutDialogFragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // translateUrl is read from the fragment's config field on each click, so the current
        // value is used.
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.fragment.config.translateUrl)));
    }
}
