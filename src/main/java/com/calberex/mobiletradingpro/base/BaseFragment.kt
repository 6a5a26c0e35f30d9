package com.calberex.mobiletradingpro.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/** A data-binding fragment whose layout is given by getLayoutRes(). */
abstract class BaseFragment<B : ViewDataBinding> : BindingFragment<B>() {

    @LayoutRes
    abstract fun getLayoutRes(): Int

    final override fun layoutId(): Int = getLayoutRes()
}
