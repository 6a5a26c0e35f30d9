/*
 * Shows the subscription plans handed to the fragment: the "pro" plan as one price button, and the
 * crypto and bourse signal plans as horizontal lists built with PlanAdapter. setupViews wires the
 * pro price button and, when the user has not used a free trial, the trial button. subscribe
 * registers the view model observers and fills the views from the plan list, recording each
 * unregistered plan's description for the trial dialog. Purchases go through
 * subscriptionViewModel.buyPlan, and the URL that arrives on buyPlanUrl is opened with an
 * ACTION_VIEW intent. When userSharedPref.activation is false, a login dialog that navigates to
 * the login screen is shown instead.
 */
package com.calberex.mobiletradingpro.fragment.subscription

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.response.Plan
import com.calberex.mobiletradingpro.databinding.SubscriptionPurchaseFragmentLayoutBinding
import com.calberex.mobiletradingpro.enums.PlanTypes
import com.calberex.mobiletradingpro.home.ActiveSubscriptionDialog
import com.calberex.mobiletradingpro.home.FreeTrialDialog
import com.calberex.mobiletradingpro.home.LoginDialog
import com.calberex.mobiletradingpro.home.PlanAdapter
import com.calberex.mobiletradingpro.utils.StringUtil
import com.calberex.mobiletradingpro.utils.UserSharedPref
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.view.CustomToasts
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SubscriptionFragment(allPlansList: List<Plan> = emptyList()) : BaseFragment<SubscriptionPurchaseFragmentLayoutBinding>() {
    // Kept in the arguments, which a page rebuilt after a rotation or process restore gets back.
    init { arguments = bundleOf("plansList" to allPlansList) }
    /**
     * The list is read back from the arguments bundle on each access rather than held in a field,
     * so every loop below goes through requireArguments and an unchecked cast.
     */
    private val allPlansList: List<Plan> get() = requireArguments().get("plansList") as List<Plan>

    override fun getLayoutRes() = R.layout.subscription_purchase_fragment_layout

    @Inject
    lateinit var userSharedPref: UserSharedPref
    private val subscriptionViewModel by viewModels<SubscriptionViewModel>()

    /**
     * These three descriptions start empty and are filled in subscribe only from plans whose isReg
     * is false; FreeTrialDialog reads them when the trial button is clicked, not when the listener
     * is set.
     */
    private var proDescription = ""
    private var cryptoDescription = ""
    private var bourseDescription = ""

    override fun setupViews() {

        binding.proPrice.setOnClickListener {

            // Every plan of type "pro" is checked, so a list with two such plans would call
            // buyPlan twice on one click.
            allPlansList.forEach {
                if (it.type == "pro") {

                    if (userSharedPref.activation) {

                        // Buys the first entry of the plan's types; a null id, null types or an
                        // empty types list throws here.
                        subscriptionViewModel.buyPlan(it._id!!, it.types?.get(0)!!._id!!)

                    } else {
                        LoginDialog(
                            { findNavController().navigate(R.id.loginFragment) },
                            getString(R.string.login_warning)
                        ).show(parentFragmentManager, null)
                    }
                }
            }
        }

        // When the trial was already used, the trial button keeps the visibility it has in the
        // layout.
        if (!userSharedPref.usedFreeTrial) {

            val filteredList = allPlansList.filter { plan ->
                (plan.type == PlanTypes.pro.name)
                        || (plan.type == PlanTypes.cryptoSignals.name)
                        || (plan.type == PlanTypes.bourseSignals.name)
            }

            // Eligible when at least one of the three plan kinds is not already registered, e.g.
            // pro with isReg true and cryptoSignals with isReg false gives true.
            val isEligibleForTrial =
                filteredList.any {
                    !it.isReg
                }

            // Show button if eligible for free trial
            if (isEligibleForTrial) {

                binding.btnActivateFreeTrial.visibility = View.VISIBLE
                binding.btnActivateFreeTrial.setOnClickListener {

                    if (userSharedPref.activation)
                        // The loading frame shown on accept is hidden again by either the
                        // trialResponse or the freeTrialmessage observer.
                        FreeTrialDialog(
                            proDescription, cryptoDescription, bourseDescription,
                            onAccept = {
                                binding.frameLoading.visibility = View.VISIBLE
                                subscriptionViewModel.getFreeTrial()
                            }
                        ).show(parentFragmentManager, null)
                    else {
                        LoginDialog(
                            { findNavController().navigate(R.id.loginFragment) },
                            getString(R.string.login_warning)
                        ).show(parentFragmentManager, null)
                    }
                }
            }

        }

    }

    override fun subscribe() {

        subscriptionViewModel.trialResponse.observe(viewLifecycleOwner) {

            // Only a successful status is acted on here; on success the trial is recorded as used
            // before the toast and the navigation to the main screen.
            if (it.status) {

                userSharedPref.usedFreeTrial = true
                CustomToasts.customSuccess(requireContext(), it.description, false)
                binding.frameLoading.visibility = View.GONE

                findNavController().navigate(R.id.mainFragment2)
            }
        }

        // Every view model error message is shown as an error toast, after extractError turns it
        // into display text.
        subscriptionViewModel.message.observe(viewLifecycleOwner) {
            CustomToasts.customError(requireContext(), extractError(it, requireContext()), false)
        }

        // This path also marks the trial as used, and shows ActiveSubscriptionDialog with true
        // instead of navigating.
        subscriptionViewModel.freeTrialmessage.observe(viewLifecycleOwner) {

            binding.frameLoading.visibility = View.GONE
            userSharedPref.usedFreeTrial = true
            val dialog = ActiveSubscriptionDialog(true)
            dialog.show(parentFragmentManager, null)
        }

        // With an empty list the scroll view keeps its layout visibility and no adapters are set.
        if (allPlansList.isNotEmpty()) {
            binding.nestedScrollView.visibility = View.VISIBLE

            // A section title is hidden when no plan of that kind exists, and again below when
            // that plan has no types.
            if (allPlansList.find { it.type == PlanTypes.cryptoSignals.name } == null) {
                binding.tvTitleC.visibility = View.GONE
            }

            if (allPlansList.find { it.type == PlanTypes.bourseSignals.name } == null) {
                binding.tvTitleB.visibility = View.GONE
            }

            allPlansList.forEach { plan ->

                when (plan.type) {

                    "bourseSignals" -> {

                        // If several plans share a type, the last unregistered one sets the
                        // description.
                        if (!plan.isReg) {
                            bourseDescription = plan.description ?: ""
                        }

                        if (plan.types.isNullOrEmpty()) binding.tvTitleB.visibility = View.GONE

                        // PlanAdapter reports the chosen plan and an index into its types; that
                        // index picks the type id passed to buyPlan.
                        val adapter = PlanAdapter(plan,
                            onAccept = { selectedPlan, index ->

                                if (userSharedPref.activation) {
                                    subscriptionViewModel.buyPlan(
                                        selectedPlan._id!!,
                                        selectedPlan.types?.get(index)!!._id!!
                                    )
                                }
                                else
                                    LoginDialog(
                                        { findNavController().navigate(R.id.loginFragment) },
                                        getString(R.string.login_warning)
                                    ).show(parentFragmentManager, null)
                            },
                            onItemClick = {
                                ActiveSubscriptionDialog(false).show(parentFragmentManager, null)
                            })

                        // Each signal list scrolls horizontally and gets a new layout manager and
                        // adapter per matching plan, so a later plan of the same type replaces the
                        // earlier list.
                        binding.rlBSignals.also {
                            it.layoutManager = LinearLayoutManager(
                                requireContext(),
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                            it.adapter = adapter
                        }
                    }

                    "pro" -> {

                        // A registered pro plan is dimmed, and its click listener is replaced so
                        // it opens the active-subscription dialog instead of buying.
                        if (plan.isReg) {
                            binding.proPrice.alpha = 0.5f

                            binding.proPrice.setOnClickListener {
                                ActiveSubscriptionDialog(false).show(parentFragmentManager, null)
                            }

                        } else {
                            proDescription = plan.description ?: ""
                        }

                        // Shows the first type's amount, or an empty price if types is null or
                        // empty or the amount is null.
                        binding.proPrice.text =
                            reformatPrice(plan.types?.getOrNull(0)?.amount?.toString() ?: "")

                        // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices use the
                        // one-argument form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            binding.description.text =
                                Html.fromHtml(plan.description, Html.FROM_HTML_MODE_COMPACT)
                        } else {
                            @Suppress("DEPRECATION")
                            binding.description.text = Html.fromHtml(plan.description)
                        }
                    }

                    "cryptoSignals" -> {

                        if (!plan.isReg) {
                            cryptoDescription = plan.description ?: ""
                        }

                        if (plan.types.isNullOrEmpty()) binding.tvTitleC.visibility = View.GONE

                        val adapter = PlanAdapter(plan,
                            onAccept = { selectedPlan, index ->

                                if (userSharedPref.activation)
                                    subscriptionViewModel.buyPlan(
                                        selectedPlan._id!!,
                                        selectedPlan.types?.get(index)!!._id!!
                                    )
                                else
                                    LoginDialog(
                                        { findNavController().navigate(R.id.loginFragment) },
                                        getString(R.string.login_warning)
                                    ).show(parentFragmentManager, null)
                            },
                            onItemClick = {
                                ActiveSubscriptionDialog(false).show(parentFragmentManager, null)
                            })

                        binding.rlCSignals.also {
                            it.layoutManager = LinearLayoutManager(
                                requireContext(),
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                            it.adapter = adapter
                        }
                    }
                }
            }
        }

        // Each URL from the view model is handed to buy, which ignores null or empty values.
        subscriptionViewModel.buyPlanUrl.observe(viewLifecycleOwner) {

            buy(it)
        }
    }

    /**
     * Opens the payment URL in whatever app handles ACTION_VIEW for it; a failure to start it,
     * such as no matching activity, is caught and only printed.
     */
    private fun buy(url: String?) {

        if (!url.isNullOrEmpty()) {

            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                requireActivity().startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Turns a raw amount string into display text: drops the last character, passes the rest to
     * StringUtil.insertComma and appends the toman string with a space on each side of it. For
     * "1500000", "150000" goes to insertComma.
     */
    private fun reformatPrice(price: String): String {

        return try {
            // An empty price makes the end index -1, so substring throws and the catch returns the
            // input unchanged, giving an empty price label.
            val p = price.substring(0, price.length - 1)
            StringUtil.insertComma(p) + " " + getString(R.string.toman) + " "
        } catch (e: Exception) {
            price
        }
    }
}
