/*
 * Formats a numeric EditText while the user types by inserting a comma every three digits of the
 * integer part. afterTextChanged detaches the watcher, rewrites the text and moves the cursor to
 * the end, then reattaches. getDecimalFormattedString does the grouping, and trimCommaOfString
 * strips the commas again before the number is parsed.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.crashlytics.android.Crashlytics;
import com.orhanobut.logger.Logger;

import java.util.StringTokenizer;

public class TextWatcherInsertComma implements TextWatcher
{
    private EditText editText;

    public TextWatcherInsertComma(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) { }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) { }

    @Override
    public void afterTextChanged(Editable editable)
    {
        try {
            // Detaching first stops the setText calls below from firing afterTextChanged again and
            // recursing.
            editText.removeTextChangedListener(this);
            String value = editText.getText().toString();
            if (value != null && !value.equals(""))
            {
                // A leading point becomes "0."; the check below still tests the original value, so
                // "." is not cleared.
                if (value.startsWith("."))
                    editText.setText("0.");
                // A leading zero not followed by a point clears the field, e.g. "05" becomes "".
                if (value.startsWith("0") && !value.startsWith("0."))
                    editText.setText("");

                // Old commas are removed before regrouping, e.g. "1,2345" becomes "12345" and then
                // "12,345".
                String str = editText.getText().toString().replaceAll(",", "");
                if (!str.equals(""))
                    editText.setText(getDecimalFormattedString(str));
                // Formatting changes the length, so the cursor is moved to the end.
                editText.setSelection(editText.getText().toString().length());
            }
            editText.addTextChangedListener(this);
            return;
        } catch (Exception e) {
            Crashlytics.logException(e);
            Crashlytics.log(e.getMessage());
            Logger.w(e.getMessage());
        }
        editText.addTextChangedListener(this);
    }

    /**
     * Needs a non-empty value, which afterTextChanged checks first. Example: "1234567.89" splits
     * into "1234567" and "89", and the result is "1,234,567.89".
     */
    public static String getDecimalFormattedString(String value)
    {
        StringTokenizer lst = new StringTokenizer(value, ".");
        String str1 = value;
        String str2 = "";
        if(lst.countTokens() > 1) {
            str1 = lst.nextToken();
            str2 = lst.nextToken();
        }

        String str3 = "";
        int i = 0;
        int j = str1.length() - 1;
        // A single token that ends in a point, such as "1234.", keeps the point after grouping:
        // "1,234.".
        if(str1.charAt(str1.length() - 1) == '.')
        {
            j--;
            str3 = ".";
        }

        for (int k = j; k >= 0; k--) {
            // Digits are read right to left, and a comma goes in before every fourth one.
            if(i == 3) {
                str3 = ',' + str3;
                i = 0;
            }
            str3 = str1.charAt(k) + str3;
            i++;
        }
        if(str2.length() > 0)
            str3 = str3 + '.' + str2;
        return str3;
    }

    public static String trimCommaOfString(String string)
    {
        return string.contains(",") ? string.replace(",","") : string;
    }
}
