/*
 * Shows a dialog that has a custom view and one positive button with no click listener.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public final class DialogUtils {

    public static void showDialog(Activity activity, int buttonTextId, View customView) {
        // Tinted with colour resource 0 of the current stage set.
        ButtonDialogBuilder builder =
                new ButtonDialogBuilder(activity,
                        activity.getResources().getColor(
                                StageSetHolder.current.getColor1Resource(0)));
        builder.setPositiveButton(buttonTextId, null);
        builder.setCustomView(customView);
        builder.create().show();
    }
}
