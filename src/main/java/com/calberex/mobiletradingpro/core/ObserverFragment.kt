package com.calberex.mobiletradingpro.core

import androidx.databinding.ViewDataBinding
import com.calberex.mobiletradingpro.base.BaseFragment

/** A BaseFragment (layout from getLayoutRes(), setupViews, subscribe) for screens without Hilt. */
abstract class ObserverFragment<B : ViewDataBinding> : BaseFragment<B>()
