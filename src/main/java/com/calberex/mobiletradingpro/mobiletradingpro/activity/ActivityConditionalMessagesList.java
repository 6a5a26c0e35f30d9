/*
 * Hosts the conditional messages list: onCreate sets the layout, keeps the loading overlay in a
 * static field, binds the toolbar and title, then places a FragmentConditionalMessageList into the
 * frame. The static startProgress and stopProgress let other code toggle that overlay while an
 * instance holds it, and onDestroy releases it.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.conditionalMessage.FragmentConditionalMessageList;

public class ActivityConditionalMessagesList extends ActivityBase {

	@BindView(R.id.toolbar)
	Toolbar toolbarOpenOrder;
	@BindView(R.id.tv_title_page)
	CTextView tvTitlePage;

	/**
	 * Shared by all instances; whichever instance ran onCreate last owns it.
	 */
	private static LinearLayout linProgress;
	private ActionBar actionBar;
	private FragmentConditionalMessageList fragmentConditionalMessageList;


	/**
	 * Static so other classes can show the overlay without an instance. Calling this while no
	 * instance holds linProgress does nothing.
	 */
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

	@Override
	protected void onDestroy() {
		// Clears the shared overlay only when this activity inflated it, so destroying an older
		// instance does not drop the overlay of a newer one that already replaced it.
		if (linProgress != null && linProgress.getContext() == this) {
			linProgress = null;
		}
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_conditional_message);
		linProgress = (LinearLayout) findViewById(R.id.loading_view_background);
		ButterKnife.bind(this);

		initToolbar();

		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction ft = fragmentManager.beginTransaction();
		fragmentConditionalMessageList = new FragmentConditionalMessageList();
		// Runs on every onCreate, including recreation after a configuration change, so a new list
		// fragment replaces whatever sat in the frame.
		ft.replace(R.id.frame_fragment, fragmentConditionalMessageList);
		ft.commit();

	}

	private void initToolbar() {
		setSupportActionBar(toolbarOpenOrder);
		actionBar = getSupportActionBar();
		tvTitlePage.setText(getResources().getString(R.string.co_messages_page_title));
	}
}
