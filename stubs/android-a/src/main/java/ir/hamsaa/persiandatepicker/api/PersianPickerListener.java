// Stand-in for Persian-Date-Picker-Dialog (ir.hamsaa.persiandatepicker), which no registry here serves.
package ir.hamsaa.persiandatepicker.api;

/** Told when a date is chosen, or when the dialog closes without one. */
public interface PersianPickerListener {
    void onDateSelected(PersianPickerDate persianPickerDate);

    void onDismissed();
}
