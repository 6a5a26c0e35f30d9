package com.calberex.mobiletradingpro.base

import androidx.databinding.ViewDataBinding

/** A BaseFragment; its subclasses use nothing beyond BaseFragment's members. */
abstract class BasePageFragment<B : ViewDataBinding> : BaseFragment<B>()
