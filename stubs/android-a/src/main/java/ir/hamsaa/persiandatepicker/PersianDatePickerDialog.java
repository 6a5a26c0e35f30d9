// Stand-in for Persian-Date-Picker-Dialog (ir.hamsaa.persiandatepicker), which no registry here serves.
package ir.hamsaa.persiandatepicker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ir.hamsaa.persiandatepicker.api.PersianPickerListener;
import ir.hamsaa.persiandatepicker.date.PersianDateImpl;

/** A dialog (or bottom sheet) with year, month and day pickers of the Persian calendar. */
public class PersianDatePickerDialog {
    private static final String[] MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    private static final String TODAY = "امروز";

    private final Context context;
    private final PersianDateImpl initDate = new PersianDateImpl();
    private String positiveText;
    private String negativeText;
    private int minYear;
    private int maxYear;
    private int actionTextColor = 0xFF000000;
    private int actionTextSize = 14;
    private int todayTextSize = 14;
    private int titleType = 2;
    private int titleColor = 0xFF000000;
    private int backgroundColor = 0xFFFFFFFF;
    private int pickerBackgroundColor = 0xFFFFFFFF;
    private boolean showInBottomSheet;
    private boolean cancelable = true;
    private Typeface typeface;
    private PersianPickerListener listener;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
        positiveText = context.getString(android.R.string.ok);
        negativeText = context.getString(android.R.string.cancel);
        minYear = initDate.getPersianYear() - 100;
        maxYear = initDate.getPersianYear() + 10;
    }

    public PersianDatePickerDialog setPositiveButtonString(String text) { positiveText = text; return this; }

    public PersianDatePickerDialog setNegativeButton(String text) { negativeText = text; return this; }

    public PersianDatePickerDialog setMinYear(int year) { minYear = year; return this; }

    public PersianDatePickerDialog setMaxYear(int year) { maxYear = year; return this; }

    /** The date shown first; month is 1-12. */
    public PersianDatePickerDialog setInitDate(int year, int month, int day) {
        initDate.setDate(year, month, day);
        return this;
    }

    public PersianDatePickerDialog setActionTextColor(int color) { actionTextColor = color; return this; }

    /** Text size (sp) of the confirm and cancel buttons. */
    public PersianDatePickerDialog setActionTextSize(int size) { actionTextSize = size; return this; }

    /** Text size (sp) of the today button. */
    public PersianDatePickerDialog setTodayTextSize(int size) { todayTextSize = size; return this; }

    public PersianDatePickerDialog setAllButtonsTextSize(int size) {
        actionTextSize = size;
        todayTextSize = size;
        return this;
    }

    /** 0: no title; 1: the chosen date as year/month/day digits; otherwise: day, month name, year. */
    public PersianDatePickerDialog setTitleType(int type) { titleType = type; return this; }

    public PersianDatePickerDialog setTitleColor(int color) { titleColor = color; return this; }

    public PersianDatePickerDialog setBackgroundColor(int color) { backgroundColor = color; return this; }

    public PersianDatePickerDialog setPickerBackgroundColor(int color) { pickerBackgroundColor = color; return this; }

    public PersianDatePickerDialog setShowInBottomSheet(boolean show) { showInBottomSheet = show; return this; }

    public PersianDatePickerDialog setCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }

    public PersianDatePickerDialog setTypeFace(Typeface typeface) { this.typeface = typeface; return this; }

    public PersianDatePickerDialog setListener(PersianPickerListener listener) { this.listener = listener; return this; }

    public void show() {
        float dp = context.getResources().getDisplayMetrics().density;
        int pad = Math.round(16 * dp);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(backgroundColor);
        root.setPadding(pad, pad, pad, pad / 2);

        TextView title = text(titleColor, 18);
        title.setGravity(Gravity.CENTER);
        title.setVisibility(titleType == 0 ? View.GONE : View.VISIBLE);
        root.addView(title, new LinearLayout.LayoutParams(-1, -2));

        LinearLayout pickers = new LinearLayout(context);
        pickers.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        pickers.setBackgroundColor(pickerBackgroundColor);
        pickers.setGravity(Gravity.CENTER);
        NumberPicker year = picker(Math.min(minYear, maxYear), Math.max(minYear, maxYear));
        NumberPicker month = picker(1, 12);
        month.setDisplayedValues(MONTHS);
        NumberPicker day = picker(1, 31);
        // left to right year, month, day: read right to left it is day, month, year
        for (NumberPicker p : new NumberPicker[]{year, month, day}) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, -2, 1);
            lp.setMargins(pad / 4, 0, pad / 4, 0);
            pickers.addView(p, lp);
        }
        LinearLayout.LayoutParams pickersParams = new LinearLayout.LayoutParams(-1, -2);
        pickersParams.topMargin = pad / 2;
        root.addView(pickers, pickersParams);

        PersianDateImpl chosen = new PersianDateImpl();
        Runnable update = () -> {
            int length = PersianDateImpl.getMonthLength(year.getValue(), month.getValue());
            day.setMaxValue(length);
            chosen.setDate(year.getValue(), month.getValue(), day.getValue());
            title.setText(titleType == 1
                    ? chosen.getPersianYear() + "/" + two(chosen.getPersianMonth()) + "/" + two(chosen.getPersianDay())
                    : chosen.getPersianDay() + " " + MONTHS[chosen.getPersianMonth() - 1] + " " + chosen.getPersianYear());
        };
        NumberPicker.OnValueChangeListener onChange = (p, oldValue, newValue) -> update.run();
        year.setOnValueChangedListener(onChange);
        month.setOnValueChangedListener(onChange);
        day.setOnValueChangedListener(onChange);
        setPickers(year, month, day, initDate);
        update.run();

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER_VERTICAL);
        TextView positive = button(positiveText, actionTextSize);
        TextView today = button(TODAY, todayTextSize);
        TextView negative = button(negativeText, actionTextSize);
        buttons.addView(positive);
        buttons.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        buttons.addView(today);
        buttons.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        buttons.addView(negative);
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(-1, -2);
        buttonsParams.topMargin = pad / 2;
        root.addView(buttons, buttonsParams);

        AppCompatDialog dialog = showInBottomSheet ? new BottomSheetDialog(context) : new AppCompatDialog(context);
        dialog.setContentView(root, new ViewGroup.LayoutParams(-1, -2));
        dialog.setCancelable(cancelable);
        boolean[] selected = {false};
        positive.setOnClickListener(v -> {
            selected[0] = true;
            initDate.setDate(chosen.getPersianYear(), chosen.getPersianMonth(), chosen.getPersianDay());
            dialog.dismiss();
            if (listener != null) listener.onDateSelected(chosen);
        });
        today.setOnClickListener(v -> {
            setPickers(year, month, day, new PersianDateImpl());
            update.run();
        });
        negative.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> {
            if (!selected[0] && listener != null) listener.onDismissed();
        });
        dialog.show();
    }

    private void setPickers(NumberPicker year, NumberPicker month, NumberPicker day, PersianDateImpl date) {
        year.setValue(Math.max(year.getMinValue(), Math.min(year.getMaxValue(), date.getPersianYear())));
        month.setValue(date.getPersianMonth());
        day.setMaxValue(PersianDateImpl.getMonthLength(year.getValue(), month.getValue()));
        day.setValue(date.getPersianDay());
    }

    private NumberPicker picker(int min, int max) {
        NumberPicker p = new NumberPicker(context);
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setWrapSelectorWheel(false);
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return p;
    }

    private TextView text(int color, int sizeSp) {
        TextView t = new TextView(context);
        t.setTextColor(color);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        if (typeface != null) t.setTypeface(typeface);
        return t;
    }

    private TextView button(String label, int sizeSp) {
        TextView b = text(actionTextColor, sizeSp);
        b.setText(label);
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        b.setPadding(pad, pad, pad, pad);
        b.setClickable(true);
        b.setFocusable(true);
        return b;
    }

    private static String two(int n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }
}
