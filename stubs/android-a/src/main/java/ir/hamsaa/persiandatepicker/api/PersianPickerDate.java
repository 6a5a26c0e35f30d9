// Stand-in for Persian-Date-Picker-Dialog (ir.hamsaa.persiandatepicker), which no registry here serves.
package ir.hamsaa.persiandatepicker.api;

/** A Persian (Solar Hijri) date; the month is 1-12. */
public interface PersianPickerDate {
    int getPersianYear();

    int getPersianMonth();

    int getPersianDay();
}
