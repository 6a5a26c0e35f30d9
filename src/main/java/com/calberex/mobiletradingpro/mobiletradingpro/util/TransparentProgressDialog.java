/*
 * A dialog that cannot be cancelled and shows the loading_view layout, centred horizontally on a
 * transparent background. The constructor does all the setup, so callers only show and dismiss it.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class TransparentProgressDialog extends Dialog
{
	public TransparentProgressDialog(Context context) {
		super(context);
		WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
		wmlp.gravity = Gravity.CENTER_HORIZONTAL;
		getWindow().setAttributes(wmlp);
		getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
		setTitle(null);
		// The back key and outside taps cannot close it; the code that shows it must dismiss it.
		setCancelable(false);
		setOnCancelListener(null);
		View view = LayoutInflater.from(context).inflate(R.layout.loading_view, null);
		setContentView(view);
	}
}
