/*
 * Summarises the subscription plans the user has registered for, using a plan list passed in the
 * fragment arguments. Each registered plan becomes an ItemPlanStatus with a localized title, a
 * remaining-days text built from the expiry date stored in UserSharedPref, and a sort rank. The
 * rows are then sorted and handed to a PurchasedPlanAdapter. If no plan is registered, an
 * empty-state view is shown instead, and a button opens the full subscription list.
 */
package com.calberex.mobiletradingpro.views.subscription

import android.view.View
import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.response.Plan
import com.calberex.mobiletradingpro.databinding.SubscriptionStatusPageBinding
import com.calberex.mobiletradingpro.utils.StringUtil
import com.calberex.mobiletradingpro.utils.UserSharedPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SubscriptionStatusPage : Hilt_SubscriptionStatusPage() {

    private val allStatusItems: MutableList<ItemPlanStatus> = mutableListOf()
    private lateinit var allPlansList: List<Plan>
    private var registeredPlans: List<Plan> = listOf()

    @Inject
    lateinit var userSharedPref: UserSharedPref

    override fun getLayoutRes(): Int = R.layout.subscription_status_page

    override fun setupViews() {
        allPlansList = arguments?.takeIf { it.containsKey("plansList") }?.get("plansList") as List<Plan>

        binding.btnAllSubscriptions.setOnClickListener {
            findNavController().navigate(R.id.subscriptionBaseFragment)
        }

        // Exactly one of the hasPlans and hasNoPlans sections is visible after either branch.
        if (allPlansList.isNotEmpty() && allPlansList.any { it.isReg }) {
            binding.hasNoPlans.visibility = View.GONE
            binding.hasPlans.visibility = View.VISIBLE

            registeredPlans = allPlansList.filter { it.isReg }
            registeredPlans.forEach {
                // A plan with no _id gets a null expiry, which is passed unchanged to
                // getCountOfDaysUntilToday.
                val localStatus = it._id?.let { id -> userSharedPref.getUserPlanExpireDate(id) }
                // The type sets the title and the sort rank: pro and any unknown type get 0,
                // bourseSignals gets 1, and cryptoSignals gets 2.
                val planTitle: Pair<String, Int> = when (it.type) {
                    "bourseSignals" -> Pair(
                        resources.getString(R.string.bourse_iran_signal_plan), 1
                    )

                    "cryptoSignals" -> Pair(
                        resources.getString(R.string.crypto_signal_plan), 2
                    )

                    else -> Pair(resources.getString(R.string.pro_plan), 0)
                }

                allStatusItems.add(
                    ItemPlanStatus(
                        title = planTitle.first,
                        lifespan = StringUtil.getCountOfDaysUntilToday(localStatus),
                        position = planTitle.second
                    )
                )
            }

            // sortedBy is stable, so plans of equal rank, such as two pro plans, keep their
            // registration order.
            val sorted = allStatusItems.sortedBy { it.position }
            val adapter = PurchasedPlanAdapter(sorted)
            binding.purchasedPlansRv.adapter = adapter
        } else {
            binding.hasNoPlans.visibility = View.VISIBLE
            binding.hasPlans.visibility = View.GONE
        }
    }

    override fun subscribe() {
    }

}
