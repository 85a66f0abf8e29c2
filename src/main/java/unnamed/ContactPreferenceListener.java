/*
 * Handles a preference click by first releasing the helper in HelperHolder, if one is set, then
 * showing a dialog built around an inflated layout with a text input. OK hands the activity and
 * that input field to PromoCodeClickListener; cancel has no listener. Returning true marks the
 * click as handled.
 */
package unnamed;

import android.app.Activity;
import android.preference.Preference;
import android.view.View;
import android.widget.EditText;

import com.evvavan.ballmaze.preferences.BMPreferenceFragment;

public final class ContactPreferenceListener implements Preference.OnPreferenceClickListener {

    final BMPreferenceFragment fragment;

    public ContactPreferenceListener(BMPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Activity activity = this.fragment.getActivity();
        ConfigProvider helper = HelperHolder.getHelper();
        if (helper != null) {
            helper.release();
        }

        View view = activity.getLayoutInflater().inflate(2130968617, null);
        // The EditText must exist in the inflated layout, because it is passed to the OK handler.
        EditText input = (EditText) view.findViewById(2131558509);
        ButtonDialogBuilder builder = new ButtonDialogBuilder(activity);
        builder.setTitle(2131755217);
        builder.setCustomView(view)
                .setPositiveButton(android.R.string.ok, new PromoCodeClickListener(activity, input))
                .setNegativeButton(android.R.string.cancel, null)
                .create().show();
        return true;
    }
}
