/*
 * Shows the contact page. onCreate records a page marker in the "pageselect" preferences, keeps
 * the loading overlay in a static field, binds the toolbar, title and back button, then places a
 * FragmentContactUs into its frame. The same marker is written again on start and resume, so the
 * stored value follows this screen whenever it comes back to the foreground. The title color
 * depends on the saved theme flag, and the static progress methods toggle the overlay for other
 * callers.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.crashlytics.android.Crashlytics;
import com.gitonway.lee.niftynotification.lib.Configuration;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.contactUs.FragmentContactUs;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

public class ActivityContactUs extends ActivityBase {

	@BindView(R.id.toolbar_contact_us)
	Toolbar toolbarContactUs;

	@BindView(R.id.tv_title_page)
	CTextView tvTitlePage;

	@BindView(R.id.ripple_back_btn)
	MaterialRippleLayout btBack;

	private ActionBar actionBar;
	private FragmentContactUs fragmentContactUs;
	/**
	 * Static so startProgress and stopProgress can reach it; the most recent onCreate owns it, and
	 * onDestroy may clear it.
	 */
	private static LinearLayout linProgress;



	Configuration cfg;// => niftyNotification


	FragmentManager fm;
	FragmentTransaction fragmentTransaction;


	private Setting setting = Setting.getInstance(this);


	public static void startProgress() {
		if (linProgress != null) {
			linProgress.setVisibility(View.VISIBLE);
		}
	}

	public static void stopProgress() {
		if (linProgress != null) {
			linProgress.setVisibility(View.GONE);
		}
	}


	SharedPreferences selectedPageNumberSh;
	SharedPreferences.Editor editorselectedPageNumberSh;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact_us);

		// The editor is kept in a field and reused by onStart and onResume to rewrite the same
		// key.
		selectedPageNumberSh = getSharedPreferences("pageselect", MODE_PRIVATE);
		editorselectedPageNumberSh = selectedPageNumberSh.edit();

		// remember the currently shown page
		editorselectedPageNumberSh.putInt("pagenumber", 17);
		editorselectedPageNumberSh.apply();

		linProgress = (LinearLayout) findViewById(R.id.loading_view_background);
		ButterKnife.bind(this);

		initToolbar();

		fm = getSupportFragmentManager();
		fragmentTransaction = fm.beginTransaction();
		fragmentContactUs = new FragmentContactUs();
		fragmentTransaction.replace(R.id.frame_contact_us, fragmentContactUs);
		fragmentTransaction.commit();


	}

	private void initToolbar() {
		setSupportActionBar(toolbarContactUs);
		actionBar = getSupportActionBar();

		btBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});

		tvTitlePage.setText(getResources().getString(R.string.contact_us_page_title));
		// getStateTheme returns a nullable Boolean. When it is null the title keeps the color from
		// the layout; true selects the green color and false the white one.
		if(setting.getStateTheme()!=null) {
			if (setting.getStateTheme()) {
				tvTitlePage.setTextColor(getResources().getColor(R.color.color_green_5));
			} else {
				tvTitlePage.setTextColor(getResources().getColor(R.color.color_white));
			}
		}

	}


	@Override
	public void onBackPressed() {
		// Any exception thrown by the default back handling is logged to Crashlytics and
		// swallowed, so the activity stays open instead of crashing.
		try {
			super.onBackPressed();
		} catch (Exception e) {
			Crashlytics.logException(e);
		}
	}


	@Override
	protected void handlerBus(@NonNull final Object event) {
		super.handlerBus(event);
	}



	@Override
	protected void onResume() {
		super.onResume();

		editorselectedPageNumberSh.putInt("pagenumber", 17);
		editorselectedPageNumberSh.apply();
	}

	@Override
	protected void onStart() {
		super.onStart();

		editorselectedPageNumberSh.putInt("pagenumber", 17);
		editorselectedPageNumberSh.apply();
	}

	@Override
	protected void onDestroy() {
		// Compares against this instance's own overlay view, so the shared field is cleared only
		// if no newer instance has replaced it.
		if (linProgress == findViewById(R.id.loading_view_background)) {
			linProgress = null;
		}
		super.onDestroy();
	}

}
