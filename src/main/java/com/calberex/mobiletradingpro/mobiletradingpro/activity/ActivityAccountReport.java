/*
 * Screen that lists account report entries through FragmentAccountReport and lets the user filter
 * them by a Persian date range. On create it stores page number 13 in the "pageselect"
 * preferences, binds the views, wires the toolbar's back and filter buttons and puts the fragment
 * in its frame. The filter dialog keeps the chosen from and to dates in fields that outlive the
 * dialog. When a pick is pending, its OK button stores the date picked for one field. When both
 * dates are set, it checks the range and sends the converted dates over RxBus. Cancel clears both
 * dates and sends a remove-filter event instead.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.accountReport.FragmentAccountReport;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.util.persiancalendar.PersianCalendar;
import com.calberex.mobiletradingpro.mobiletradingpro.util.persiancalendar.PersianDatePicker;

public class ActivityAccountReport extends ActivityBase {

    @BindView(R.id.toolbar_account_report)
    Toolbar toolbarAccountReport;
    @BindView(R.id.tv_title_page)
    CTextView tvTitlePage;
    @BindView(R.id.ripple_back_btn)
    MaterialRippleLayout btBack;

    @BindView(R.id.filter)
    MaterialRippleLayout filter;

    private  Setting setting = Setting.getInstance(this);
    /**
     * Text of the date the picker last showed; OK copies it into the date field that opened the
     * picker.
     */
    private String lastDate = "";
    private PersianCalendar persiancalander = new PersianCalendar();
    /**
     * Names the date field that opened the picker: "FromDate" or "ToDate", empty before a pick,
     * and "serviceCall" after a pick is stored. The OK button branches on it.
     */
    private String datePickerCaller = "";
    /**
     * year, month and day follow the picker, while the From and To triples hold the confirmed
     * range ends that dateCompere and the filter event use.
     */
    private int year, yearFrom, yearTo, month, monthFrom, monthTo, day, dayFrom, dayTo;
    /**
     * Text of the confirmed from and to dates. An empty value means that end is unset, which lets
     * onResume reset its triple to today.
     */
    private String tempFromDate = "", tempToDate = "";
    private Dialog filterDialog;
    SharedPreferences.Editor editorselectedPageNumberSh;

    /**
     * Found in onCreate, so startProgress and stopProgress need onCreate to have run before they
     * are called.
     */
    private LinearLayout linProgress;
    FragmentTransaction fragmentTransaction;

    public void startProgress() {
        linProgress.setVisibility(View.VISIBLE);
    }

    public void stopProgress() {
        linProgress.setVisibility(View.GONE);
    }


    SharedPreferences selectedPageNumberSh;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_report);

        // remember the currently shown page in shared preferences
        selectedPageNumberSh = getSharedPreferences("pageselect",0);
        editorselectedPageNumberSh=selectedPageNumberSh.edit();
        editorselectedPageNumberSh.putInt("pagenumber",13);
        editorselectedPageNumberSh.apply();

        // The loading overlay is looked up directly by id rather than through the view binder.
        linProgress = (LinearLayout) findViewById(R.id.loading_view_background);
        ButterKnife.bind(this);
        // initToolbar uses the bound toolbar and buttons, so it must come after ButterKnife.bind.
        initToolbar();
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        FragmentAccountReport fragmentAccountReport =  new FragmentAccountReport();
        fragmentTransaction.replace(R.id.frame_account_report_list, fragmentAccountReport);
        fragmentTransaction.commit();
    }

    private void initToolbar(){
        setSupportActionBar(toolbarAccountReport);
        // Back goes through onBackPressed, and the filter button builds a new date-range dialog on
        // each click.
        btBack.setOnClickListener(view -> onBackPressed());
        filter.setOnClickListener(view -> {
            showFilterDialog();
        });
        tvTitlePage.setText(getResources().getString(R.string.account_report_page_title));
        // When getStateTheme is null, neither the title color nor the status bar is changed.
        // Otherwise both branches set the same status bar color and differ only in the title
        // color, green or white.
        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                tvTitlePage.setTextColor(getResources().getColor(R.color.color_green_5));
                updateStatusBarColor(getResources().getColor(R.color.color_primary_dark));
            } else {
                tvTitlePage.setTextColor(getResources().getColor(R.color.color_white));
                updateStatusBarColor(getResources().getColor(R.color.color_primary_dark));
            }
        }
    }

    public void updateStatusBarColor(int statusbarColor) {
        // Applies only on Lollipop (API 21) and later; older versions keep the default status bar.
        // The system-bar-background flag is needed for setStatusBarColor to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusbarColor);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void handlerBus(@NonNull Object event) {
        // Passes each bus event to the base class unchanged.
        super.handlerBus(event);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every resume resets the picker fields, and each range end whose date field is empty,
        // to today's Persian date. tempFromDate and tempToDate are not reset here.
        year = persiancalander.getPersianYear();
        if (tempFromDate.isEmpty()) yearFrom = year;
        if (tempToDate.isEmpty()) yearTo = year;

        month = persiancalander.getPersianMonth();
        if (tempFromDate.isEmpty()) monthFrom = month;
        if (tempToDate.isEmpty()) monthTo = month;

        day = persiancalander.getPersianDay();
        if (tempFromDate.isEmpty()) dayFrom = day;
        if (tempToDate.isEmpty()) dayTo = day;

        // Rewrites 13 so the stored page number matches this screen again after another screen has
        // stored its own.
        editorselectedPageNumberSh.putInt("pagenumber",13);
        editorselectedPageNumberSh.apply();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Also written on start, which runs before onResume, so the value is set as soon as the
        // screen becomes visible.
        editorselectedPageNumberSh.putInt("pagenumber",13);
        editorselectedPageNumberSh.apply();
    }

    private void showFilterDialog() {
        // A new dialog is built on each call. Its date fields start from tempFromDate and
        // tempToDate, and any picker state that was not confirmed is lost.
        filterDialog = new Dialog(ActivityAccountReport.this);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(true);
        // Inflated without a parent; setContentView below gives it the dialog as its container.
        View filterView = getLayoutInflater().inflate(R.layout.filter_by_date_in_transaction_archive, null);
        final RelativeLayout rlMiddleMain = (RelativeLayout) filterView.findViewById(R.id.middleRelativeLayout);
        final LinearLayout lnrDate = (LinearLayout) filterView.findViewById(R.id.lin_date_time_ed);
        ImageView imgClose = (ImageView) filterView.findViewById(R.id.imgClose);
        CButton btnOk = (CButton) filterView.findViewById(R.id.bt_ok);
        CButton btnCancel = (CButton) filterView.findViewById(R.id.btn_cancel);
        final CTextView txtFromDateValue = (CTextView) filterView.findViewById(R.id.txtFromDateValue);
        final CTextView txtToDateValue = (CTextView) filterView.findViewById(R.id.txtToDateValue);
        txtFromDateValue.setText(tempFromDate);
        txtToDateValue.setText(tempToDate);

        PersianDatePicker myPersianDatePicker = (PersianDatePicker) filterView.findViewById(R.id.date_picker);
        // Before any change, lastDate and year, month and day all come from the picker's shown
        // date, so confirming without scrolling stores that date.
        lastDate= myPersianDatePicker.getDisplayPersianDate().getPersianShortDate();
        PersianCalendar shownDate = myPersianDatePicker.getDisplayPersianDate();
        year = shownDate.getPersianYear();
        month = shownDate.getPersianMonth();
        day = shownDate.getPersianDay();
        // Cleared so that an OK press before any date field is tapped goes to the range check
        // instead of storing a pick.
        datePickerCaller = "";

        // year, month and day start from the picker's shown date and then follow its changes.
        myPersianDatePicker.setOnDateChangedListener((year1, month1, day1) -> {
            // Built without zero padding; for example, year1 5, month1 3 and day1 7 give "5/3/7".
            lastDate = year1 + "/" + month1 + "/" + day1;
            year = year1;
            month = month1;
            day = day1;
        });

        // the date picker replaces the middle section while a date is chosen
        txtFromDateValue.setOnClickListener(view -> {
            // Recorded so that the next OK press knows which field receives the picked date.
            datePickerCaller = "FromDate";
            rlMiddleMain.setVisibility(View.INVISIBLE);
            lnrDate.setVisibility(View.VISIBLE);
        });

        txtToDateValue.setOnClickListener(view -> {
            datePickerCaller = "ToDate";
            rlMiddleMain.setVisibility(View.INVISIBLE);
            lnrDate.setVisibility(View.VISIBLE);
        });

        CTextView textViewTitle = (CTextView) filterView.findViewById(R.id.dialog_title_tv);
        RelativeLayout relativeLayoutMainContainer = (RelativeLayout) filterView.findViewById(R.id.dialog_layout);

        // When getStateTheme is null, the dialog keeps its layout colors.
        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                relativeLayoutMainContainer.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_2_b_light));
                textViewTitle.setTextColor(getResources().getColor(R.color.color_green_5));
                btnOk.setTextColor(getResources().getColor(R.color.color_green_5));
            } else {
                relativeLayoutMainContainer.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_2_b));
                textViewTitle.setTextColor(getResources().getColor(R.color.color_white));
                btnOk.setTextColor(getResources().getColor(R.color.color_white));
            }
        }

        // Close only dismisses the dialog, so any confirmed dates are kept for the next opening.
        imgClose.setOnClickListener(v -> filterDialog.dismiss());

        btnCancel.setOnClickListener(v -> {
            // Clearing both texts lets the next onResume reset the From and To triples to today.
            // The remove-filter event is then sent over RxBus.
            tempToDate = "";
            tempFromDate = "";
            RxBus.getInstance().send(new Events.EventRemoveFilter(true));
            filterDialog.dismiss();
        });

        btnOk.setOnClickListener(view -> {
            // A pending pick is handled first. The picked text, year, month and day go to the from
            // end, the picker is hidden and the caller becomes "serviceCall". The dialog stays
            // open, and a further OK press runs the range check.
            if (datePickerCaller == "FromDate") {
                txtFromDateValue.setText(lastDate);
                tempFromDate = lastDate;
                yearFrom = year;
                dayFrom = day;
                monthFrom = month;
                rlMiddleMain.setVisibility(View.VISIBLE);
                lnrDate.setVisibility(View.INVISIBLE);
                datePickerCaller = "serviceCall";
            } else if (datePickerCaller == "ToDate") {
                txtToDateValue.setText(lastDate);
                tempToDate = lastDate;
                yearTo = year;
                dayTo = day;
                monthTo = month;
                rlMiddleMain.setVisibility(View.VISIBLE);
                lnrDate.setVisibility(View.INVISIBLE);
                datePickerCaller = "serviceCall";
            } else if (txtFromDateValue.getText().length() > 0 && txtToDateValue.getText().length() > 0) {
                filterDialog.dismiss();

                if (dateCompere(yearFrom, monthFrom, dayFrom, yearTo, monthTo, dayTo) == false) {
                    showToast(getResources().getString(R.string.date_error));
                } else {
                    // Both range ends are converted by StringUtil.convertShamsiToMiladiDateString
                    // before they go into the filter event.
                    Events.EventFilterByDateInTransactionArchive event =  new Events.EventFilterByDateInTransactionArchive(StringUtil.convertShamsiToMiladiDateString(yearFrom,monthFrom,dayFrom), StringUtil.convertShamsiToMiladiDateString(yearTo,monthTo,dayTo));
                    RxBus.getInstance().send(event);
                }
            } else {
                // With no pick pending and a field still empty, OK just closes the dialog without
                // filtering.
                filterDialog.dismiss();
            }
        });

        filterDialog.setContentView(filterView);
        filterDialog.show();
    }

    private void showToast(String message) {
        // Inflates the custom toast layout and puts the message in its text view, shown for the
        // short duration.
        View toastView = getLayoutInflater().inflate(R.layout.toast_layout, (ViewGroup) findViewById(R.id.toast_layout_root));
        ((CTextView) toastView.findViewById(R.id.tv_text_toast)).setText(message);
        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.show();
    }

    /**
     * Returns true when the from date is on or before the to date. It compares the years first and
     * looks at months or days only when the higher parts are equal. For example, (2,5,10) to
     * (2,5,9) fails on the day, (1,12,1) to (2,1,1) passes because the from year is smaller, and
     * equal dates pass.
     */
    private Boolean dateCompere(int yearFrom, int monthFrom, int dayFrom, int yearTo, int monthTo, int dayTo) {
        Boolean passed = false;
        if (yearFrom > yearTo) {
            passed = false;
        }else if (!(yearFrom < yearTo) && monthFrom > monthTo) {
            passed = false;
        }else if (!(yearFrom < yearTo) && !(monthFrom < monthTo) && dayFrom > dayTo) {
            passed = false;
        }else {
            passed = true;
        }
        return  passed;
    }
}
