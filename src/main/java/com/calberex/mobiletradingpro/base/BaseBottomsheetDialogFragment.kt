package com.calberex.mobiletradingpro.base

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.calberex.mobiletradingpro.core.interfaces.BaseView

/** A [BottomSheetDialogFragment] that can also show the loading overlay (showLoadingView). */
abstract class BaseBottomsheetDialogFragment<B : ViewDataBinding>(@LayoutRes layoutRes: Int) :
    BottomSheetDialogFragment<B>(layoutRes), BaseView {

    override val rootView: ViewGroup
        get() = binding.root as ViewGroup
}
