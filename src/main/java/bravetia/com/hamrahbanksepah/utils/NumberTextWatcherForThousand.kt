/*
 * Reformats an EditText's numeric text with comma thousands separators each time the text changes.
 * afterTextChanged first detaches the watcher, then tidies dots and leading zeros and strips old
 * commas. It regroups the digits through getDecimalFormattedString and then reattaches itself.
 * trimCommaOfString turns formatted text back into plain digits.
 */
package bravetia.com.hamrahbanksepah.utils

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import java.util.StringTokenizer

class NumberTextWatcherForThousand(internal var editText: EditText) : TextWatcher {


    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        val manufacturer = Build.MANUFACTURER
        // When the manufacturer string is motorola in any letter case, the watcher returns at
        // once, so the field keeps raw, ungrouped text.
        if (manufacturer.lowercase().equals("motorola", ignoreCase = true)) return
        try {
            // Detaching first stops the setText calls below from re-entering afterTextChanged.
            // Both the normal path and the catch block reattach the watcher.
            editText.removeTextChangedListener(this)
            // Every check below tests this original text, not what an earlier setText wrote. When
            // several checks match, the last setText wins, and the final reformatting rereads the
            // field.
            val value: String = editText.getText().toString()

            if (value != "") {
                if (value.contains("..")) {
                    val str = value?.replace("\\.{2}".toRegex(), ".")
                    editText.setText(str)
                }
                val countNumOfDotInString = value?.toCharArray()
                val listOfDotInString: ArrayList<Char> = ArrayList()
                if (countNumOfDotInString != null) {
                    for (element in countNumOfDotInString) {
                        if (element == '.') listOfDotInString.add(element)
                    }
                }
                // Only a trailing dot is removed, so typing a second dot as in 1.2. gives 1.2.
                if (listOfDotInString.size >= 2 && value != null) {
                    val str = value.replace("\\.$".toRegex(), "")
                    editText.setText(str)
                }
                // Any text that starts with a dot is replaced by exactly 0., and whatever followed
                // the dot is discarded.
                if (value!!.startsWith(".")) {
                    editText.setText("0.")
                }
                if (value.startsWith("00")) {
                    editText.setText("0")
                }
                // One leading zero is stripped unless a fraction follows, so 05 becomes 5 while
                // 0.5 is kept.
                if (value.startsWith("0") && !value.startsWith("0.") && value.length >= 2) {
                    val str = value.replace("^0".toRegex(), "")
                    editText.setText(str)
                }

                var str = editText.getText().toString()
                // Commas from the previous pass are removed before regrouping, so 1,2345 becomes
                // 12345 and is then regrouped as 12,345.
                str = str.replace(",".toRegex(), "")

                if (value != "") editText.setText(getDecimalFormattedString(str))
                editText.setSelection(editText.getText().toString().length)
            }

            editText.addTextChangedListener(this)
            return
        } catch (ex: Exception) {
            ex.message?.let { Log.e("Exception", it) }
            ex.printStackTrace()
            editText.addTextChangedListener(this)
            return
        }
    }

    companion object {

        /**
         * Groups the digits before the first dot in threes from the right, then appends the first
         * fractional token unchanged. For example, 1234.5 splits into 1234 and 5, 1234 is grouped
         * as 1,234, and the result is 1,234.5. The argument must be non-empty, because the code
         * reads its last character directly.
         */
        fun getDecimalFormattedString(value: String): String {
            var str = value
            var out = "."
            val lst = StringTokenizer(str, ".")
            val str2: String
            if (lst.countTokens() > 1) {
                str = lst.nextToken()
                str2 = lst.nextToken()
            } else {
                str2 = ""
            }
            var k = str.length - 1
            // a trailing dot is kept as the seed of the output
            if (str[str.length - 1] == '.') {
                k--
            } else {
                out = ""
            }
            var i = 0
            while (k >= 0) {
                if (i == 3) {
                    out = "," + out
                    i = 0
                }
                out = str[k].toString() + out
                i++
                k--
            }
            return if (str2.length > 0) out + "." + str2 else out
        }

        /**
         * Removes every comma, so 1,234.5 becomes 1234.5. Text without commas is returned as it
         * is.
         */
        fun trimCommaOfString(string: String): String {
            return if (string.contains(",")) {
                string.replace(",", "")
            } else {
                string
            }
        }
    }

}
