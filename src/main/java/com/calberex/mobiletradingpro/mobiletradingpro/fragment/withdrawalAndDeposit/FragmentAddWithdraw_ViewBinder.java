/*
 * Butter Knife entry point that returns a new FragmentAddWithdraw_ViewBinding, which performs
 * every view lookup in its constructor, as the Unbinder.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentAddWithdraw_ViewBinder implements ViewBinder<FragmentAddWithdraw> {

    @Override
    public Unbinder bind(Finder finder, FragmentAddWithdraw target, Object source) {
        return new FragmentAddWithdraw_ViewBinding<>(target, finder, source);
    }
}
