package com.calberex.mobiletradingpro.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A material bottom sheet showing the data-bound [layoutRes]; setupViews() and observe() run once
 * the binding exists.
 */
abstract class BottomSheetDialogFragment<B : ViewDataBinding>(@LayoutRes private val layoutRes: Int) :
    com.google.android.material.bottomsheet.BottomSheetDialogFragment() {

    lateinit var binding: B

    abstract fun setupViews()

    abstract fun observe()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        setupViews()
        observe()
        return binding.root
    }

    /** Opens the sheet to the full screen height (callers do this when the search box gets focus). */
    fun setTabletFullScreen() {
        val sheetDialog = dialog as? BottomSheetDialog ?: return
        sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.requestLayout()
        }
        sheetDialog.behavior.skipCollapsed = true
        sheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
