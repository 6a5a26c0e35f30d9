package com.calberex.mobiletradingpro.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.calberex.mobiletradingpro.core.interfaces.BaseView
import com.calberex.mobiletradingpro.core.interfaces.ObserverView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Common body of the data-binding fragments (BaseFragment, BaseBindingFragment and their
 * subclasses): inflates the layout into [binding], runs setupViews() and subscribe() once the
 * binding exists, and keeps the fragment registered on EventBus while it is started.
 *
 * setupViews() and subscribe() run at the end of onCreateView rather than in onViewCreated, so a
 * subclass that overrides onViewCreated without calling super still gets them.
 */
abstract class BindingFragment<B : ViewDataBinding> : Fragment(), BaseView, ObserverView {

    lateinit var binding: B

    /** The layout to inflate; BaseFragment takes it from getLayoutRes(), BaseBindingFragment from layoutRes. */
    protected abstract fun layoutId(): Int

    override val rootView: ViewGroup
        get() = binding.root as ViewGroup

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        setupViews()
        subscribe()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroyView() {
        unsubscribe()
        super.onDestroyView()
    }

    override fun unsubscribe() {
    }

    /** Declared here so every subclass has a subscriber method and EventBus registration never fails. */
    @Subscribe
    override fun onError(e: Exception) {
    }
}
