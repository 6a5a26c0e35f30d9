/*
 * A card view that inflates a layout holding title, value and change text views, and reads an
 * optional title from XML attributes. Its text and change setters format the value and write it
 * straight into the matching text view. Both setters need the views that init binds, so they only
 * work once construction has finished.
 */
package com.calberex.mobiletradingpro.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.utils.StringUtil

class ChangesCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    lateinit var tvText: TextView
    lateinit var tvChange: TextView
    lateinit var tvTitle: TextView

    init {
        val root = inflate(context, R.layout.layout_chnage_card_view, this)
        tvText = root.findViewById(R.id.tv_text)
        tvChange = root.findViewById(R.id.tv_change)
        tvTitle = root.findViewById(R.id.tv_title)


        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(it, R.styleable.ChangesCardView)

            // Index 0 is the first attribute of the ChangesCardView styleable. An absent or empty
            // title keeps the layout's own text.
            typedArray.getString(0)?.let { title ->
                if ( title.isNotEmpty() ) {
                    findViewById<TextView>(R.id.tv_title).text = title
                }
            }

            typedArray.recycle()

        }
    }

    var text: String = ""
        set(value) {
            // Values that already contain a comma are shown as given. All others pass through
            // StringUtil.insertComma first.
            field = if (value.contains(","))
                value
            else StringUtil.insertComma(value)
            tvText.text = field
        }

    var change: String = ""
        set(value) {
            // The stored field never keeps a minus sign, but the branch below checks the raw
            // value.
            field = value.replace("-", "")
            if (value.toDouble() > 0) {
                tvChange.background = ContextCompat.getDrawable(context, R.drawable.main_bg_change_positive)
                tvChange.text = StringUtil.reformatNegativeFarsiNum(value) + "%"
            } else {
                tvChange.background = ContextCompat.getDrawable(context, R.drawable.main_bg_change_negative)
                tvChange.text = value.replace("-", "") + "%-"
            }
        }
}
