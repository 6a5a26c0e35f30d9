/*
 * Card showing a title, a numeric text and a percentage change whose background switches between
 * positive and negative drawables. The constructor inflates the layout into the card, binds the
 * three TextViews and reads an optional title attribute. After that, the text and change setters
 * write into those views.
 */
package com.calberex.mobiletradingpro.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.utils.StringUtil

class ChangesCardView : FrameLayout {
    var text = ""
        set(value) {
            // Values that already contain a comma are shown as given; all others pass through
            // StringUtil.insertComma first.
            var fixedText = value
            if (!value.contains(",")) {
                fixedText = StringUtil.insertComma(value)
            }
            field = fixedText
            tvText.text = fixedText
        }

    var change = ""
        set(value) {
            // The stored field drops every minus sign, while the displayed text is built from the
            // original value. Zero takes the negative branch. For example, "-2.5" stores "2.5" and
            // displays "2.5%-", and "3" displays StringUtil.reformatNegativeFarsiNum("3") followed
            // by "%".
            field = value.replace("-", "")
            if (value.toDouble() > 0) {
                tvChange.background = ContextCompat.getDrawable(context, R.drawable.main_bg_change_positive)
                tvChange.text = StringUtil.reformatNegativeFarsiNum(value) + "%"
            } else {
                tvChange.background = ContextCompat.getDrawable(context, R.drawable.main_bg_change_negative)
                tvChange.text = "${value.replace("-", "")}%-"
            }
        }
    lateinit var tvText: TextView
    lateinit var tvChange: TextView
    lateinit var tvTitle: TextView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val rootView = inflate(context, R.layout.layout_chnage_card_view, this)
        tvText = rootView.findViewById(R.id.tv_text)
        tvChange = rootView.findViewById(R.id.tv_change)
        tvTitle = rootView.findViewById(R.id.tv_title)
        if (attrs != null) {
            // A missing or empty title attribute keeps the layout's own title. The TypedArray is
            // recycled once it has been read.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChangesCardView)
            val title = typedArray.getString(R.styleable.ChangesCardView_title)
            if (title != null && title.isNotEmpty())
                findViewById<TextView>(R.id.tv_title).text = title
            typedArray.recycle()
        }
    }

}
