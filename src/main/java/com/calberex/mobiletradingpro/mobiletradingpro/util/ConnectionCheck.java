/*
 * Checks network state and shows alert dialogs. isConnectToNetwork reads the active network from
 * the system connectivity service. showConnectServiceDialog shows a no-connection ExceptionDialog
 * only when that check fails. checkTokenExpire inspects a failed call's error and chooses between
 * a session-expired dialog that opens login and the no-connection dialog.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityLogin;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.ExceptionDialog;

public class ConnectionCheck {

    public static boolean isConnectToNetwork(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        // A null active network means no network at all; a connecting link also counts as online.
        boolean result = networkInfo != null && networkInfo.isConnectedOrConnecting();
        return result;

    }

    public static void showConnectServiceDialog(Context context) {
        if (isConnectToNetwork(context) == false) {
            ExceptionDialog exceptionDialog = new ExceptionDialog(context,
                    context.getResources().getString(R.string.dialog_alert_str),
                    context.getResources().getString(R.string.internet_no_connection));
            exceptionDialog.show();
        }
    }

    public static void checkTokenExpire(Activity context, Throwable error) {
        if (context != null ){
            if (error != null && error.getMessage() != null) {
                // Matches "401" anywhere in the message, so any message containing those three
                // characters opens the session-expired dialog; other non-null messages show
                // nothing.
                if (error.getMessage().contains("401")) {
                    ExceptionDialog refreshDialog = new ExceptionDialog(context,
                            context.getResources().getString(R.string.dialog_alert_str_login),
                            context.getResources().getString(R.string.ser_error_session_expired));
                    refreshDialog.show();
                    // Accepting dismisses the dialog and starts ActivityLogin with a fade
                    // transition; this code does not finish the current activity.
                    refreshDialog.acceptButton.setOnClickListener(v -> {
                        refreshDialog.dismiss();
                        context.startActivity(new Intent(context, ActivityLogin.class));
                        context.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    });


                }
            } else {
                // A null error or null message is treated as a connectivity problem, but the
                // dialog appears only if the device is actually offline.
                showConnectServiceDialog(context);
            }
        }
    }
}
