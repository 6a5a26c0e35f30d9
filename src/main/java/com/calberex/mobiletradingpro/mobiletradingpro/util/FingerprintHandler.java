/*
 * Runs one fingerprint authentication on API 23 and later and reports success on the RxBus.
 * startAuth creates a fresh CancellationSignal and calls authenticate with this object as the
 * callback. onAuthenticationSucceeded cancels that signal and posts
 * EventFingerPrintAuthenticate(true, ...). The error, help and failed callbacks are empty, so
 * those outcomes send no event.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.support.v4.app.ActivityCompat;

import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;

@TargetApi(Build.VERSION_CODES.M)
public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {
    private CancellationSignal cancellationSignal;
    private Context context;

    public FingerprintHandler(Context mContext) {
        context = mContext;
    }

    /**
     * Call only after startAuth, which creates the signal; before that the field is null.
     */
    public void cancel() {
        cancellationSignal.cancel();
    }

    public void startAuth(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject) {
        cancellationSignal = new CancellationSignal();
        // The signal is created before this check, so cancel() still works when permission is
        // missing; in that case no scan starts and no callback or event ever arrives.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {

    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {

    }

    @Override
    public void onAuthenticationFailed() {

    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        this.cancellationSignal.cancel();
        RxBus.getInstance().
                send(new Events.EventFingerPrintAuthenticate(true,
                        "login successful"));
    }
}
