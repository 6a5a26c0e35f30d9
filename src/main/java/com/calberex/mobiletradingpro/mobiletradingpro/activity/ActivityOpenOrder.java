/*
 * Shows open orders in a ViewPager under a toolbar and watches two streams of text sent over the
 * app bus. On create, start and resume it writes 3 under the "pagenumber" key of the "pageselect"
 * preferences, where any code opening the same file can read it. Inside onCreate, the views are
 * bound before initToolbar and the pager setup touch them. Bus events reach handlerBus and pass to
 * eventGetText01Received. That method keeps one pending text per stream and sends a color event
 * when a later, different text arrives.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.openOrder.OpenOrdersPagerAdapter;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.openOrder.FragmentOpenOrders;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

public class ActivityOpenOrder extends ActivityBase implements FragmentOpenOrders.onOpenOrderSelectedListener {

    /**
     * Extras key read by getIntentItem; a caller that starts this screen can put the wanted page
     * number under it.
     */
    public static final String ITEM_NUM = "itemNum";
    /**
     * Last text seen on each stream while waiting for a differing one; null means nothing is
     * pending, so the next text is stored rather than compared.
     */
    private String tempText0, tempText1;

    /**
     * The editor opened in onCreate is kept and reused by onStart and onResume; apply writes to
     * disk asynchronously, so none of these calls block.
     */
    SharedPreferences selectedPageNumberSh;
    SharedPreferences.Editor editorselectedPageNumberSh;

    @BindView(R.id.tv_title_page)
    CTextView tvTitlePage;
    @BindView(R.id.vp_openOrders)
    ViewPager viewPager;
    @BindView(R.id.ripple_back_btn)
    MaterialRippleLayout btBack;
    @BindView(R.id.toolbar_open_order)
    Toolbar toolbarOpenOrder;


    /**
     * Obtained when the activity object is constructed, with this activity as context; its theme
     * state may be null.
     */
    private Setting setting = Setting.getInstance(this);

//===================================================== Initializations =============================================================================

    //------------------------------------------------- onCreate ------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_orders);
        selectedPageNumberSh = getSharedPreferences("pageselect", Context.MODE_PRIVATE);
        editorselectedPageNumberSh = selectedPageNumberSh.edit();
        editorselectedPageNumberSh.putInt("pagenumber", 3);
        editorselectedPageNumberSh.apply();
        // Must come before initToolbar and setAdapter, which dereference the bound fields.
        ButterKnife.bind(this);
        initToolbar();
        OpenOrdersPagerAdapter openOrdersPagerAdapter = new OpenOrdersPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(openOrdersPagerAdapter);
        // Index 1 is the second page, the same one goToOpenOrders returns to.
        viewPager.setCurrentItem(1);
        viewPager.setOffscreenPageLimit(-1);


    }

    /**
     * Returns the ITEM_NUM extra, or 0 when there is no intent, no extras or no such key, since
     * Bundle.getInt defaults to 0.
     */
    private int getIntentItem() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                return bundle.getInt(ITEM_NUM);
            }
        }
        return 0;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    //------------------------------------------------- initToolbar ---------------------------------------------------------------------------
    private void initToolbar() {
        setSupportActionBar(toolbarOpenOrder);
        btBack.setOnClickListener(v -> ActivityOpenOrder.this.finish());
        tvTitlePage.setText(getResources().getString(R.string.op_order_page_title));

        // getStateTheme is checked for null before unboxing; null leaves the layout's own title
        // color, true gives green and false gives white.
        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme())
                tvTitlePage.setTextColor(getResources().getColor(R.color.color_green_5));
            else
                tvTitlePage.setTextColor(getResources().getColor(R.color.color_white));
        }
    }
//===================================================== Handlers =============================================================================

    //-------------------------- onResume ---------------------------------------------------------------------

    @Override
    protected void onResume() {

        super.onResume();
        editorselectedPageNumberSh.putInt("pagenumber", 3);
        editorselectedPageNumberSh.apply();

        // 0 stands for no requested page and becomes 2. A launch without extras passes 2 to
        // onOpenOrderSelected, while an ITEM_NUM of 1 passes 1. This runs on every resume, not
        // only the first.
        int itemNum = getIntentItem();
        if (itemNum == 0) {
            itemNum = 2;
        }
        onOpenOrderSelected(itemNum);
    }

    @Override
    protected void onStart() {

        super.onStart();
        editorselectedPageNumberSh.putInt("pagenumber", 3);
        editorselectedPageNumberSh.apply();
    }

    @Override
    protected void handlerBus(@NonNull Object event) {
        // The base class handles the event first, then this screen's own stream tracking runs.
        super.handlerBus(event);
        eventGetText01Received(event);
    }

    /**
     * Each stream ignores events whose message tag does not match or whose text is the literal
     * "null". Example for text0: "AB" arrives and is stored trimmed. Then "ab" matches ignoring
     * case, so nothing happens. Then "AC" differs, so EventNotiViewColor with color_green_blue_1
     * and "AC" is sent and the pending text is cleared. The next text becomes the new baseline
     * rather than being compared.
     */
    private void eventGetText01Received(Object event) {

        if (event instanceof Events.EventGetText0Received) {
            Events.EventGetText0Received eventGetText0Received = (Events.EventGetText0Received) event;
            if (eventGetText0Received.getMessage().equalsIgnoreCase("text0Received") && !"null".equals(eventGetText0Received.getText0().toString())) {
                if (tempText0 != null) {
                    if (!eventGetText0Received.getText0().toString().toLowerCase().equalsIgnoreCase(tempText0.toString().toLowerCase())) {
                        RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_green_blue_1, eventGetText0Received.getText0()));
                        tempText0 = null;
                    }
                } else if (tempText0 == null) {
                    if (!"null".equals(eventGetText0Received.getText0())) {
                        tempText0 = eventGetText0Received.getText0().toString().trim();
                    }
                }
            }
        }

        if (event instanceof Events.EventGetText1Received) {
            Events.EventGetText1Received eventGetText1Received = (Events.EventGetText1Received) event;
            if (eventGetText1Received.getMessage().equalsIgnoreCase("text1Received") && !"null".equals(eventGetText1Received.getText1().toString())) {
                if (tempText1 != null) {
                    if (!eventGetText1Received.getText1().toString().toLowerCase().equalsIgnoreCase(tempText1.toString().toLowerCase())) {
                        RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_green_blue_1, eventGetText1Received.getText1()));
                        tempText1 = null;
                    }
                } else if (tempText1 == null) {
                    if (!"null".equals(eventGetText1Received.getText1())) {
                        tempText1 = eventGetText1Received.getText1().trim();
                    }
                }

            }
        }
    }

    /**
     * commitAllowingStateLoss avoids the exception that commit throws once the activity state has
     * been saved. Because onResume calls this, every resume adds one more entry to the back stack.
     */
    @Override
    public void onOpenOrderSelected(int itemNum) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();

    }


    /**
     * this method sets the current item of the pager to the second page
     */
    public void goToOpenOrders() {
        viewPager.setCurrentItem(1);
        // Makes the adapter re-query its pages so those already created are refreshed for the new
        // position.
        viewPager.getAdapter().notifyDataSetChanged();
    }
}
