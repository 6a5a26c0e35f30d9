/*
 * Builds the page that lists the plans the user has registered. The plan list arrives through the
 * constructor and is stored in the fragment arguments, so setupViews reads it back from there. For
 * each registered plan, it builds an ItemPlanStatus with a localized title, a remaining-days text
 * based on the expiry date stored in UserSharedPref, and a sort position. It then passes the
 * sorted rows to PurchasedPlanAdapter. The all-subscriptions button navigates to the subscription
 * base destination.
 */
package com.calberex.mobiletradingpro.fragment.subscription

import android.view.View

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.base.BaseFragment
import com.calberex.mobiletradingpro.data.response.Plan
import com.calberex.mobiletradingpro.databinding.SubscriptionStatusPageBinding
import com.calberex.mobiletradingpro.enums.PlanTypes
import com.calberex.mobiletradingpro.utils.StringUtil
import com.calberex.mobiletradingpro.utils.UserSharedPref

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SubscriptionStatusPage(
    allPlansList: List<Plan> = emptyList()
) : BaseFragment<SubscriptionStatusPageBinding>() {
    // Kept in the arguments, which a page rebuilt after a rotation or process restore gets back.
    init { arguments = bundleOf("plansList" to allPlansList) }
    /**
     * Reads the list from the arguments on every access; the cast relies on what init stored under
     * the same key.
     */
    private val allPlansList: List<Plan> get() = requireArguments().get("plansList") as List<Plan>

    @Inject
    lateinit var userSharedPref: UserSharedPref

    /**
     * Rows built in setupViews, one per registered plan, before sorting.
     */
    private val allStatusItems: MutableList<ItemPlanStatus> = mutableListOf()
    private var registeredPlans = listOf<Plan>()

    override fun getLayoutRes(): Int {
        return R.layout.subscription_status_page
    }

    override fun setupViews() {

        binding.btnAllSubscriptions.setOnClickListener {
            findNavController().navigate(R.id.subscriptionBaseFragment)
        }

        if (allPlansList.isNotEmpty()) {
            // The page switches from the no-plans view to the list only when at least one plan has
            // isReg set; an empty list or a list with no registered plans leaves both views as the
            // layout set them.
            allPlansList.any { it.isReg }.let { regExist ->
                if (regExist) {
                    binding.hasNoPlans.visibility = View.GONE
                    binding.hasPlans.visibility = View.VISIBLE
                    registeredPlans = allPlansList.filter { it.isReg }
                    for (plan in registeredPlans) {
                        // A plan without an _id gives null here, and that null is passed unchanged
                        // to getCountOfDaysUntilToday.
                        val daysLeft = plan._id?.let { userSharedPref.getUserPlanExpireDate(it) }
                        allStatusItems.add(
                            ItemPlanStatus(
                                title = when (plan.type) {
                                    // Plan.type is compared with the enum constant names, so any
                                    // other value, null included, gets the pro title.
                                    PlanTypes.bourseSignals.name -> {
                                        resources.getString(R.string.bourse_iran_signal_plan)
                                    }
                                    PlanTypes.cryptoSignals.name -> {
                                        resources.getString(R.string.crypto_signal_plan)
                                    }
                                    else -> {
                                        resources.getString(R.string.pro_plan)
                                    }
                                },
                                lifespan = StringUtil.getCountOfDaysUntilToday(daysLeft),
                                // sort order of the rows: pro, bourse, crypto
                                position = when (plan.type) {
                                    PlanTypes.bourseSignals.name -> {
                                        1
                                    }
                                    PlanTypes.cryptoSignals.name -> {
                                        2
                                    }
                                    else -> {
                                        0
                                    }
                                }
                            )
                        )
                    }
                    // sortedBy is stable, so several plans with the same position keep the order
                    // they had in allPlansList.
                    val adapter = PurchasedPlanAdapter(
                        allStatusItems.sortedBy { it.position }
                    )
                    binding.purchasedPlansRv.adapter = adapter
                }
            }
        }

    }

    override fun subscribe() {

    }

}
