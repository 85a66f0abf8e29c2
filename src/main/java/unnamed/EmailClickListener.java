package unnamed;

import android.app.Activity;
import android.view.View;

import com.evvavan.about.AboutDialogFragment;

/**
 * Captures the fragment and activity when built. The config's email and emailSubject are read
 * only when clicked.
 */
public final class EmailClickListener implements View.OnClickListener {
    final AboutDialogFragment fragment;
    final Activity activity;

    public EmailClickListener(AboutDialogFragment aboutDialogFragment, Activity activity) {
        this.fragment = aboutDialogFragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Fields email and emailSubject of getConfig(fragment) are read at click time and passed
        // to EmailHelper.
        EmailHelper.sendEmail(this.activity, AboutDialogFragment.getConfig(this.fragment).email, AboutDialogFragment.getConfig(this.fragment).emailSubject);
    }
}
