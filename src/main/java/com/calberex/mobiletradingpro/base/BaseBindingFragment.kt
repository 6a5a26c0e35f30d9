package com.calberex.mobiletradingpro.base

import androidx.databinding.ViewDataBinding

/** A data-binding fragment whose layout is given by the layoutRes property. */
abstract class BaseBindingFragment<B : ViewDataBinding> : BindingFragment<B>() {

    abstract val layoutRes: Int

    final override fun layoutId(): Int = layoutRes
}
