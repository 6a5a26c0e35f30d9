/*
 * Shows the user's messages in two swipeable tabs. When a message is picked, its full text appears
 * either in a detail pane that replaces the tabs or, on devices whose ten_inch_device resource is
 * true, in a bottom dialog. Picks arrive as EventMessageDetail objects through handlerBus. For
 * private messages on the pane path, a read-flag request is sent while a shared static progress
 * view is shown. onBackPressed closes the pane by popping the fragment back stack and restoring
 * the tabs, and the toolbar is recoloured with circular reveals on the way in and out. The app bar
 * also broadcasts through RxBus whether it is fully collapsed.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ToxicBakery.viewpager.transforms.AccordionTransformer;
import com.balysv.materialripple.MaterialRippleLayout;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.messages.PageAdapterPrivateMessages;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.messageReadFlag.MessageByIdRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.messages.FragmentMessageDetail;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.messages.FragmentObserverMessages;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.messages.FragmentPrivateMessages;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceMessageReadFlag;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.CustomViewPager;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ActivityMessages extends ActivityBase {

    @BindView(R.id.tv_title_page)
    CTextView tvTitlePage;
    @BindView(R.id.id_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar_messages)
    Toolbar toolbarMessages;
    @BindView(R.id.ripple_back_btn)
    MaterialRippleLayout btBack;
    @BindView(R.id.pager_messages)
    CustomViewPager viewPager;
    @BindView(R.id.frame_message_detail)
    FrameLayout frameLayoutDetails;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;


    private Setting setting;
    private FragmentManager fm;
    /**
     * Read once in onCreate from the ten_inch_device boolean resource; handlerBus uses it to
     * choose between the pane and the dialog. It is a boxed Boolean, so it must be assigned before
     * any bus event is handled or unboxing it throws.
     */
    Boolean isBigTablet;
    /**
     * Static so the static startProgress and stopProgress can reach it without an instance. It
     * holds the loading view of the most recently created ActivityMessages.
     */
    private static LinearLayout linProgress;


    /**
     * The Setting instance is obtained at construction, so its theme flag is already available
     * when initCollapseToolbar and showContentMessageFragment read it.
     */
    public ActivityMessages() {
        setting = Setting.getInstance(this);
    }

    /**
     * Does nothing while no live instance holds the progress view.
     */
    public static void startProgress() {

        if (linProgress != null) {
            linProgress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Like startProgress, this does nothing while linProgress is null, so response callbacks that
     * arrive after onDestroy do not touch a view.
     */
    public static void stopProgress() {

        if (linProgress != null) {
            linProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Handles on the "pageselect" preferences file; the editor is kept so onStart and onResume can
     * rewrite the same key without reopening it.
     */
    SharedPreferences selectedPageNumberSh;
    SharedPreferences.Editor editorselectedPageNumberSh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages);

        // Mode 0 is Context.MODE_PRIVATE. The value 14 is written under "pagenumber" here and
        // again in onStart and onResume, so each return to the foreground stores it again.
        selectedPageNumberSh = this.getSharedPreferences("pageselect", 0);

        editorselectedPageNumberSh = selectedPageNumberSh.edit();
        editorselectedPageNumberSh.putInt("pagenumber", 14);
        editorselectedPageNumberSh.apply();

        // Captured directly rather than through ButterKnife because it is not a bound field, and
        // before initUI so progress can be shown as soon as onCreate returns.
        linProgress = (LinearLayout) findViewById(R.id.loading_view_background);
        ButterKnife.bind(this);
        isBigTablet = getResources().getBoolean(R.bool.ten_inch_device);
        // Must come after ButterKnife.bind, since it uses toolbarMessages, btBack, tvTitlePage and
        // tabLayout. fm is assigned only after initUI, so initUI must not use it.
        initCollapseToolbar();
        initUI();
        fm = getSupportFragmentManager();

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The bar counts as fully collapsed when the absolute offset equals the total
                // scroll range. For example, offset -300 with range 300 gives 0 and sends true,
                // while any other offset, including 0 when fully expanded, sends false. An event
                // is sent on every offset change, not only on transitions.
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                    RxBus.getInstance().send(new Events.EventAppBarMessage(true));
                } else {
                    RxBus.getInstance().send(new Events.EventAppBarMessage(false));
                }
            }
        });

    }

    /**
     * Installs the toolbar as the action bar and routes the back ripple to onBackPressed, so the
     * button shares the pane-closing logic. It also colours the title, tabs and status bar
     * according to the theme. When getStateTheme returns null, none of these colours are set and
     * the layout defaults remain.
     */
    private void initCollapseToolbar() {
        setSupportActionBar(toolbarMessages);
        getSupportActionBar();

        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tvTitlePage.setText(getResources().getString(R.string.messages_page_title));

        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                tvTitlePage.setTextColor(getResources().getColor(R.color.color_green_5));
                tabLayout.setTabTextColors(getResources().getColor(R.color.color_gray_4) ,getResources().getColor(R.color.color_gray_alpha2));
                tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_gray_alpha2));
                updateStatusBarColor(getResources().getColor(R.color.color_primary_dark));
            } else {
                tvTitlePage.setTextColor(getResources().getColor(R.color.color_white));
                tabLayout.setTabTextColors(getResources().getColor(R.color.color_gray_3) ,getResources().getColor(R.color.color_white));
                tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_white));
                updateStatusBarColor(getResources().getColor(R.color.color_primary_dark));
            }
        }
    }

    /**
     * setStatusBarColor exists only from API 21, so older devices skip the call.
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the colour to be drawn.
     */
    public void updateStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    /**
     * fill the viewpager with fragments
     *
     * @return list of fragments
     */
    private List<Fragment> getFragments() {
        // List order is tab order: index 0 holds private messages and index 1 observer messages.
        List<Fragment> fList = new ArrayList<Fragment>();
        fList.add(FragmentPrivateMessages.newInstance());
        fList.add(FragmentObserverMessages.newInstance());
        return fList;
    }


    /**
     * init tabs
     */
    private void initUI() {
        List<Fragment> fragments = getFragments();
        PageAdapterPrivateMessages pagerAdapter = new PageAdapterPrivateMessages(getSupportFragmentManager(), fragments, this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPageTransformer(true, new AccordionTransformer());
        // The screen opens on index 1, the observer-messages page, rather than the first tab.
        viewPager.setCurrentItem(1);
        // Pager swipes move the tab indicator through this listener, and the tab listener below
        // moves the pager, so each control keeps the other in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // When the manufacturer equals HUAWEI, ignoring case, swiping is turned off through
        // CustomViewPager and tab taps become the only way to change page.
        if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) {
            viewPager.setPagingEnabled(false);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so it must follow
        // setAdapter. The tab font is applied after it because it styles the tabs just created.
        tabLayout.setupWithViewPager(viewPager);

        Setting.setFontToTabs(tabLayout, this);

        viewPager.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Swaps the tab pager for the detail pane. The new detail fragment replaces whatever occupies
     * frame_message_detail and is pushed onto the back stack, which onBackPressed later pops. The
     * title set here is the list title; handlerBus sets the detail title after this returns. The
     * toolbar reveal uses color_primary or color_accent depending on the theme and is skipped when
     * the theme flag is null.
     */
    public void showContentMessageFragment(String title, String content) {
        frameLayoutDetails.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        tvTitlePage.setText(getResources().getString(R.string.messages_page_title));

        FragmentMessageDetail FragmentMessageDetail = new FragmentMessageDetail(title, content);
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.frame_message_detail, FragmentMessageDetail);
        ft.addToBackStack(null);
        ft.commit();

        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                reveal(toolbarMessages, getResources().getColor(R.color.color_primary), getResources().getColor(R.color.color_primary_dark));
            } else {
                reveal(toolbarMessages, getResources().getColor(R.color.color_accent), getResources().getColor(R.color.color_primary_dark));
            }
        }

    }

    /**
     * Pager visibility is the only record of which view is showing. When it is visible the list is
     * on screen and the default back behaviour runs. Otherwise the pane is closed in place: the
     * back stack is popped, the tabs and list title are restored, and the toolbar is reset to
     * color_primary.
     */
    @Override
    public void onBackPressed() {
        if (viewPager.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else {
            fm.popBackStack();
            frameLayoutDetails.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
            tvTitlePage.setText(getResources().getString(R.string.messages_page_title));

            revealBack(toolbarMessages, getResources().getColor(R.color.color_primary), getResources().getColor(R.color.color_primary));
        }
    }


    /**
     * On API 21 and later, runs a circular reveal centred at the toolbar's bottom-right corner
     * (width, height), growing from half the height to the diagonal. For a 1080 by 168 toolbar
     * that is radius 84 growing to about 1093. The toolbar and status-bar colours are set
     * immediately rather than when the 940 ms animation ends.
     */
    private void reveal(Toolbar toolbar, int color, int colorUpdate) {
        int x = toolbar.getWidth();
        int y = toolbar.getHeight();
        float final_radius = (float) Math.hypot(x, y);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            ViewAnimationUtils.createCircularReveal(toolbar, x, y, y / 2.0F, final_radius).setDuration(940).start();


        }
        toolbar.setBackgroundColor(color);
        Window window;
        window = this.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(colorUpdate);
        }

    }

    /**
     * Same animation as reveal but centred at the bottom-left corner (0, height). Here y / 2 is
     * integer division, so a height of 169 starts at radius 84. colorUpdate is applied to both the
     * toolbar background and the status bar.
     */
    private void revealBack(Toolbar toolbar, int color, int colorUpdate) {
        int x = toolbar.getWidth();
        int y = toolbar.getHeight();
        float final_radius = (float) Math.hypot(x, y);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            ViewAnimationUtils.createCircularReveal(toolbar, 0, y, y / 2, final_radius).setDuration(940).start();


        }
        toolbar.setBackgroundColor(colorUpdate);
        Window window;
        window = this.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(colorUpdate);
        }

    }


    /**
     * Builds a read-flag request for one message id, using the language string CN_LANGUAGE_FA. The
     * request runs on a new thread and its result is delivered on the main thread to
     * ResponseMessageFlagService. handlerBus calls this only for private messages opened in the
     * pane.
     */
    private void readFlagService(Long messageId) {
        MessageByIdRequest messageByIdRequest = new MessageByIdRequest();


        messageByIdRequest.setMessageId(messageId);
        messageByIdRequest.setLanguage(getResources().getString(R.string.CN_LANGUAGE_FA));

        // The progress view is shown before the request; it is hidden on error or on any response.
        startProgress();
        ServiceFactory
                .createRetrofitService(ServiceMessageReadFlag.class, ConstantApp.getServiceUrl("not_rlc"), "message-read-flag", this)
                .resp(messageByIdRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseMessageFlagService());


    }

    /*===============================================================================================================
    ======================================================RETROFIT=RESPONSE========================================
    ================================================================================================================= */

    private class ResponseMessageFlagService extends Subscriber<com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response> {

        /**
         * Completion needs no work here, because the progress view is hidden in onNext and
         * onError.
         */
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Any exception thrown while hiding the progress view is caught and logged, so nothing
            // escapes the error callback.
            try {
                Log.d("onErrorTest", "23");
                stopProgress();
            } catch (Exception e2) {
                Log.d("onErrorTest", "e2" + e2.getMessage());
            }
        }

        @Override
        public void onNext(com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response respons) {
            stopProgress();

        }
    }

    /*===============================================================================================================
   ======================================================BUS=======================================================
   ================================================================================================================= */
    @Override
    protected void handlerBus(@NonNull Object obj) {
        // The base class sees every event first. This override acts only on an EventMessageDetail
        // whose message equals "messageDetail" ignoring case and leaves all other events to the
        // base.
        super.handlerBus(obj);
        if (obj instanceof Events.EventMessageDetail) {
            Events.EventMessageDetail eventMessageDetail = (Events.EventMessageDetail) obj;
            if (eventMessageDetail.getMessage().equalsIgnoreCase("messageDetail")) {
                // Without the ten-inch flag, the pane replaces the tabs and the title switches to
                // the detail title. A read-flag request goes out only when getPrivateOrNot is
                // true.
                if (!isBigTablet) {
                    showContentMessageFragment(eventMessageDetail.getMessageTitle(), eventMessageDetail.getMessageDetail());
                    tvTitlePage.setText(getResources().getString(R.string.messages_detail_title));

                    if (eventMessageDetail.getPrivateOrNot()) {
                        readFlagService(eventMessageDetail.getMessageId());
                    }

                } else {
                    // On ten-inch devices the message opens in a cancellable bottom dialog
                    // instead. The tabs stay visible, no back-stack entry is added and no
                    // read-flag request is sent.
                    DialogPlus dialog = DialogPlus.newDialog(this)
                            .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(R.layout.bottom_dialog_message_detail))
                            .setBackgroundColorResId(R.color.transparent)
                            .setCancelable(true)
                            .create();
                    dialog.show();
                    final View holderview = dialog.getHolderView();

                    ImageView imgClose = (ImageView) dialog.getHolderView().findViewById(R.id.imgClose);
                    CTextView tvMessageDetail = (CTextView) holderview.findViewById(R.id.tv_message_desc);
                    // This local tvTitlePage shadows the field and points at the dialog's own
                    // title view, so the page title is left unchanged.
                    CTextView tvTitlePage = (CTextView) holderview.findViewById(R.id.dialog_title_tv);
                    tvTitlePage.setText(eventMessageDetail.getMessageTitle());
                    tvMessageDetail.setText(eventMessageDetail.getMessageDetail());
                    imgClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stores the same value as onCreate and onStart. apply writes to disk asynchronously, so
        // repeating it on each resume does not block the main thread.
        editorselectedPageNumberSh.putInt("pagenumber", 14);
        editorselectedPageNumberSh.apply();
    }

    @Override
    protected void onStart() {
        super.onStart();
        editorselectedPageNumberSh.putInt("pagenumber", 14);
        editorselectedPageNumberSh.apply();
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only while it still points at this instance's loading view.
        // If a newer ActivityMessages has already stored its own view, that view is kept so its
        // progress calls keep working.
        if (linProgress == findViewById(R.id.loading_view_background)) {
            linProgress = null;
        }
        super.onDestroy();
    }
}
