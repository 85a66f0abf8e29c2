package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import unnamed.StringIds2;

/**
 * Stand-in for GooglePlayServicesUtil: the availability check and its error dialog. The stand-in
 * services run inside the app, so they are always available (code 0).
 */
public final class GooglePlayServicesUtil {

    public static final int SUCCESS = 0;

    public static int isGooglePlayServicesAvailable(Context context) {
        return SUCCESS;
    }

    /**
     * A dialog telling that Play services cannot be used, with the error code.
     */
    public static Dialog getErrorDialog(int errorCode, Activity activity) {
        return new AlertDialog.Builder(activity)
                .setMessage(activity.getString(StringIds2.common_google_play_services_unknown_issue) + " (" + errorCode + ")")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
