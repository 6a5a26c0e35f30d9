/*
 * Hosts the two-tab portfolio pager and a popup menu of basket actions (edit, delete, add), and
 * broadcasts each chosen action over EventBus as a ClickEvent tagged with the selected tab's
 * position. setupViews builds the menu adapter, and subscribe then builds the pager, its tab
 * titles and the popup. setUpPopupWindow reads menuAdapter, so setupViews must run before
 * subscribe or the lateinit access throws. unsubscribe closes the popup and removes the tab
 * fragments.
 */
package com.calberex.mobiletradingpro.views.myportfolio

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.ClickEvent
import com.calberex.mobiletradingpro.data.PopupMenuItem
import com.calberex.mobiletradingpro.databinding.MyPortfolioBaseFragmentLayoutBinding
import com.calberex.mobiletradingpro.databinding.PopupMenuWindowBinding
import com.calberex.mobiletradingpro.interfaces.ClickCallBacks
import com.calberex.mobiletradingpro.utils.dpToPx
import com.calberex.mobiletradingpro.views.PopUpMenuAdapter
import com.calberex.mobiletradingpro.views.dialogs.InfoDialog
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class MyPortfolioBaseFragment :
    Hilt_MyPortfolioBaseFragment(),
    ClickCallBacks {

    private lateinit var viewPager: ViewPager2
    private lateinit var myPortfolioViewPagerAdapter: MyPortfolioViewPagerAdapter
    private lateinit var tablayout: TabLayout
    private lateinit var popupWindow: PopupWindow
    private lateinit var menuAdapter: PopUpMenuAdapter


    /**
     * The popup wraps a RecyclerView bound to menuAdapter, and this fragment is registered as its
     * click receiver, so a tapped row reaches onItemClick.
     */
    private fun setUpPopupWindow(): PopupWindow {
        val popupView = PopupMenuWindowBinding.inflate(LayoutInflater.from(requireContext()))
        val menuOptionsRv = popupView.menuOptionsRv
        menuOptionsRv.adapter = menuAdapter
        menuAdapter.menuItemClick = this

        return PopupWindow(
            popupView.root, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun setupViews() {
        // The third value of each item (EDIT, DELETE, ADD) is the key that onItemClick matches;
        // the second value is the label the user sees.
        menuAdapter = PopUpMenuAdapter(
            listOf(
                PopupMenuItem(
                    R.drawable.edit_pen_dark,
                    "ویرایش سبد",
                    "EDIT"
                ),
                PopupMenuItem(
                    R.drawable.bin_ic, "حذف سبد", "DELETE"
                ),
                PopupMenuItem(
                    R.drawable.add_basket_dark_ic,
                    "افزودن نماد",
                    "ADD"
                )
            )
        )
        tablayout = binding.tablayout
        binding.guide.setOnClickListener {
            val message = this.getString(R.string.my_portfolio_info)
            InfoDialog(message, false).show(parentFragmentManager, null)
        }

        binding.editPen.setOnClickListener {
            // These flags let a tap outside the popup, or the back key, dismiss it.
            popupWindow.isOutsideTouchable = true;
            popupWindow.isFocusable = true;
            popupWindow.setBackgroundDrawable(null);
            // The offsets move the popup 35dp left and 20dp up from the pen icon's lower-left
            // corner, which is where showAsDropDown places it by default.
            popupWindow.showAsDropDown(binding.editPen, dpToPx(-35), dpToPx(-20))
        }

    }

    override fun subscribe() {
        val stringArray = this.resources.getStringArray(R.array.portfolio_tab_title)
        viewPager = binding.viewPager
        // With saving off, the pager restores no earlier page or fragment state, so it is rebuilt
        // from scratch each time.
        viewPager.isSaveEnabled = false

        myPortfolioViewPagerAdapter = MyPortfolioViewPagerAdapter(this)
        viewPager.adapter = myPortfolioViewPagerAdapter

        // Tab titles are indexed by position, so the string array needs at least as many entries
        // as the adapter's two pages.
        val tabLayoutMediator = TabLayoutMediator(
            tablayout,
            viewPager,
            TabConfigurationStrategy { tab, position -> tab.text = stringArray[position] })
        tabLayoutMediator.attach()

        popupWindow = setUpPopupWindow()

    }

    // The tab fragments go with the view; otherwise the pager built again on return leaves the old
    // tabs beside the new ones, and both act on each ClickEvent.
    override fun unsubscribe() {
        closeWindow()
        // commitNow applies each removal at once, and the AllowingStateLoss variant avoids an
        // exception if the fragment's state is already saved.
        childFragmentManager.fragments.forEach { childFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss() }
    }

    override fun getLayoutRes(): Int {
        return R.layout.my_portfolio_base_fragment_layout
    }

    /**
     * The item is cast to String, so any other type throws ClassCastException. A string that
     * matches no branch is ignored and the popup stays open.
     */
    override fun <T> onItemClick(item: T) {
        when (item as String) {
            "EDIT" -> {
                EventBus.getDefault()
                    .post(ClickEvent("EDIT", tablayout.selectedTabPosition))
                closeWindow()
            }
            "DELETE" -> {
                EventBus.getDefault()
                    .post(ClickEvent("DELETE", tablayout.selectedTabPosition))
                closeWindow()
            }
            "ADD" -> {
                EventBus.getDefault()
                    .post(ClickEvent("ADD", tablayout.selectedTabPosition))
                closeWindow()
            }
        }

    }

    private fun closeWindow() {
        // The check lets unsubscribe run safely before subscribe has created the popup.
        if (::popupWindow.isInitialized)
            popupWindow.dismiss()
    }


}
