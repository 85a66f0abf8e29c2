/*
 * Handles a preference click by building an about-dialog configuration with fixed texts and links.
 * It attaches an ad view from the registered ad provider, then shows the dialog through the
 * hosting activity's support fragment manager under the tag "dialog".
 */
package unnamed;

import android.app.Activity;
import android.preference.Preference;
import android.support.v4.app.FragmentActivity;

import com.evvavan.about.AboutDialogFragment;
import com.evvavan.ballmaze.preferences.BMPreferenceFragment;

public final class AboutPreferenceListener implements Preference.OnPreferenceClickListener {

    final BMPreferenceFragment fragment;

    public AboutPreferenceListener(BMPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Activity activity = this.fragment.getActivity();
        AboutDialogConfig aboutDialogConfig = new AboutDialogConfig("Jordan Smith", "2011", "2015", "file:///android_asset/open_source.html", "feedback@mail.example", "BallMaze feedback", "https://translate.example/ballmaze/", "https://support.example/");
        // The ad view is created for the same activity that will host the dialog, and is attached
        // before the config is handed to newInstance.
        aboutDialogConfig.adView = AdProviderRegistry.getProvider().createAdView(activity);
        AboutDialogFragment dialog = AboutDialogFragment.newInstance(aboutDialogConfig);
        // The host activity must be a FragmentActivity, or this cast throws; returning true marks
        // the click as consumed.
        dialog.show(((FragmentActivity) this.fragment.getActivity()).getSupportFragmentManager(), "dialog");
        return true;
    }
}
