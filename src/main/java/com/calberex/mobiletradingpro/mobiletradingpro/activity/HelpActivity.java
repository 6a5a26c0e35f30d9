/*
 * Runs a paged help screen. onCreate inflates the layout, binds the toolbar views through
 * ButterKnife and looks up the arrow images and dialog title. It then sets up the toolbar,
 * attaches a ViewPagerAdapter to the pager and wires the arrows and a page-change listener.
 * Tapping an arrow moves the pager one step. Each selection of positions 0 to 12 puts a string
 * resource into the dialog title and shows or hides the arrows at the ends. TempPositon carries
 * the previous selected position from one callback to the next.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.help.ViewPagerAdapter;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

public class HelpActivity extends ActivityBase{
	@BindView(R.id.toolbar_contact_us)
	Toolbar toolbarContactUs;
	/**
	 * Assigned in initToolbar from getSupportActionBar and only stored there.
	 */
	private ActionBar actionBar;
	@BindView(R.id.tv_title_page)
	CTextView tvTitlePage;
	@BindView(R.id.ripple_back_btn)
	MaterialRippleLayout btBack;
	/**
	 * Read in initToolbar to pick the page title colour.
	 */
	private Setting setting;

	private ViewPager _mViewPager ;
	private ViewPagerAdapter _adapter;
	HorizontalScrollView sc_help;
	CTextView dialogTitle;

	ImageView imleft;
	ImageView imright;
	/**
	 * Starts at -10, below any page index, so the first selection always takes the
	 * position>TempPositon branch; onPageSelected overwrites it at its end.
	 */
	public int TempPositon=-10;
	/**
	 * The Setting instance is fetched at construction, so it is already set when onCreate reaches
	 * initToolbar.
	 */
	public HelpActivity() {
		super();
		setting = Setting.getInstance(HelpActivity.this);
	}

	@SuppressLint("WrongViewCast")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		ButterKnife.bind(this);
		imleft= (ImageView) findViewById(R.id.imleft);
		imright= (ImageView) findViewById(R.id.imright);
		// The pager opens on page 0, so the left arrow starts hidden; GONE takes no layout space,
		// unlike the INVISIBLE used later in onPageSelected.
		imleft.setVisibility(View.GONE);
		dialogTitle = (CTextView) findViewById(R.id.dialog_title_tv);
		// Set by hand because the page-change listener is only registered later in setTab and does
		// not report the initial page; the four leading spaces match every other title text.
		dialogTitle.setText("    " +getResources().getString(R.string.showcas8));
		initToolbar();
		sc_help = (HorizontalScrollView) findViewById(R.id.sc_help);

		setUpView();
		setTab();
	}
 private void setUpView(){
		_mViewPager = (ViewPager) findViewById(R.id.viewPager);
		_adapter = new ViewPagerAdapter(getApplicationContext(), getSupportFragmentManager());
		_mViewPager.setAdapter(_adapter);
		// This runs before setTab attaches the listener, so no onPageSelected call arrives for
		// page 0.
		_mViewPager.setCurrentItem(0);
		initButton();
	}
	private void setTab(){
	    imleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // arrowScroll moves the pager one page in the given direction.
                _mViewPager.arrowScroll(View.FOCUS_LEFT);

            }
        });
	    imright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mViewPager.arrowScroll(View.FOCUS_RIGHT);
            }
        });

		_mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				btnAction(position);
				// The two branches map each position to the same title and arrow states, so a
				// change to one mapping has to be repeated in the other.
				if(position>TempPositon){
				    if(position==0){
				        // INVISIBLE hides the arrow but keeps its space, so the layout does not
				        // shift between pages.
				        imleft.setVisibility(View.INVISIBLE);
				        dialogTitle.setText("    " +getResources().getString(R.string.showcas8));
                    }
                    else if(position==1){
				        // Position 1 brings the left arrow back after it was hidden on page 0.
				        imleft.setVisibility(View.VISIBLE);
                        dialogTitle.setText("    " +getResources().getString(R.string.showcas12));
                    }
                    else if(position==2) {
                        dialogTitle.setText("    " + getResources().getString(R.string.showcas4));
                    }
                    else if(position==3){
                        dialogTitle.setText("    " +getResources().getString(R.string.showcas7));
                    }
                    else if(position==4){
                        dialogTitle.setText("    " +getResources().getString(R.string.showcas2));
                    }
                    else if(position==5){
                        dialogTitle.setText("    " +getResources().getString(R.string.showcas1));
                    }
                    else if(position==6){
                        dialogTitle.setText("    " +getResources().getString(R.string.showcas3));
                    }
                    else if(position==7){
                        dialogTitle.setText("    " +getResources().getString(R.string.showcas9));
                    }
                    else if(position==8){
                        dialogTitle.setText("    " +getResources().getString(R.string.showcas10));
                    }
                    else if(position==9){
                        dialogTitle.setText("    " +getResources().getString(R.string.showcas14));
                    }
                    else if(position==10){
                        dialogTitle.setText("    " +getResources().getString(R.string.showcas13));
                    }
                    else if(position==11){
                        dialogTitle.setText("    " +getResources().getString(R.string.showcas6));
                        // Reached when going back from 12 to 11: it restores the right arrow
                        // hidden at position 12.
                        imright.setVisibility(View.VISIBLE);
                    }
                    else if(position==12){
                        dialogTitle.setText("    " +getResources().getString(R.string.showcas5));
                        // 12 is the highest position handled; for example, 11 to 12 hides the
                        // right arrow and 12 to 11 shows it again.
                        imright.setVisibility(View.INVISIBLE);
                    }
                }
				else {
                    if(position==0) {
                        imleft.setVisibility(View.INVISIBLE);
                        dialogTitle.setText("    "  + getResources().getString(R.string.showcas8));
                    }
                    else  if(position==1) {
                        imleft.setVisibility(View.VISIBLE);
                        dialogTitle.setText("    "  + getResources().getString(R.string.showcas12));
                    }
                    else if(position==2) {
                        dialogTitle.setText("    " + getResources().getString(R.string.showcas4));
                    }
                    else if(position==3) {
                        dialogTitle.setText("    " + getResources().getString(R.string.showcas7));
                    }
                    else if(position==4) {
                        dialogTitle.setText("    " + getResources().getString(R.string.showcas2));
                    }
                    else if(position==5) {
                        dialogTitle.setText("    " + getResources().getString(R.string.showcas1));
                    }
                    else if(position==6) {
                        dialogTitle.setText("    " + getResources().getString(R.string.showcas3));
                    }
                    else if(position==7) {
                        dialogTitle.setText("    " + getResources().getString(R.string.showcas9));
                    }
                    else if(position==8) {
                        dialogTitle.setText("    " + getResources().getString(R.string.showcas10));
                    }
                    else if(position==9) {
                        dialogTitle.setText("    " + getResources().getString(R.string.showcas14));
                    }
                    else  if(position==10) {
                        dialogTitle.setText("    " + getResources().getString(R.string.showcas13));
                    }
                    else  if(position==11) {
                        dialogTitle.setText("    " + getResources().getString(R.string.showcas6));
                        imright.setVisibility(View.VISIBLE);
                    }
                    else  if(position==12) {
                        imright.setVisibility(View.INVISIBLE);
                        dialogTitle.setText("    " + getResources().getString(R.string.showcas5));
                    }
                }
// Saved for the next selection's comparison; for example, a first move to page 1 compares 1 > -10
// and then stores 1.
TempPositon=position;
			}

			@Override
			public void onPageScrollStateChanged(int state) {


			}
		});
	}
	/**
	 * Width and height are in pixels; note that the parameter order is height before width, and
	 * the text gets the same four-space prefix as the titles.
	 */
	private void setButton(Button button,String title,int hight,int width){
		button.setWidth(width);
		button.setHeight(hight);
		button.setText("    " +title );
	}

	private void initButton(){


	}
	/**
	 * Installs the bound toolbar as the support action bar and routes the back ripple to
	 * onBackPressed.
	 */
	private void initToolbar() {
		setSupportActionBar(toolbarContactUs);
		actionBar = getSupportActionBar();
		btBack.setOnClickListener(view -> onBackPressed());

		tvTitlePage.setText("    " +getResources().getString(R.string.help_page_title));
		// getStateTheme yields an object (it is compared with null), and checking it first avoids
		// unboxing null; when it is null the title keeps the layout's colour, true gives green and
		// false gives white.
		if(setting.getStateTheme()!=null) {

			if (setting.getStateTheme()) {
				tvTitlePage.setTextColor(getResources().getColor(R.color.color_green_5));
			}
			else {
				tvTitlePage.setTextColor(getResources().getColor(R.color.color_white));
			}

		}


	}


	@Override
	public void onBackPressed() {
		// Only delegates, so back behaves as the default and finishes the activity.
		super.onBackPressed();
	}

	private void btnAction(int posat){
    }

	/**
	 * Posting to a Handler created on the calling thread defers the work until after the current
	 * message, so the view's position and size come from a finished layout pass.
	 */
	private final void focusOnView(final HorizontalScrollView scroll, final View view) {

		new Handler().post(new Runnable() {

			@Override
			public void run() {
				int vTop = view.getTop();
				int vBottom = view.getBottom();
				int sHeight = scroll.getHeight();

				scroll.smoothScrollTo(0, view.getTop());
				// The rectangle is in the view's own coordinates and covers the whole view;
				// passing false asks the parents to bring it on screen with animation rather than
				// at once.
				Rect dirtyrect = new Rect(0, 0, view.getWidth(), view.getHeight());
				view.requestRectangleOnScreen(dirtyrect, false);
			}
		});
	}
}
