/*
 * Shows the subscription plans passed in through the fragment arguments in three sections (pro,
 * crypto signals, bourse signals), and lets the user buy a plan or start a free trial. setupViews
 * reads the plan list and wires up the free-trial button. subscribe reads allPlansList, so it
 * needs setupViews to have run first. subscribe also attaches the view model observers, builds one
 * PlanAdapter per section and fills the description fields that the trial dialog shows. A purchase
 * asks the view model for a URL, which buy opens in another app.
 */
package com.calberex.mobiletradingpro.views.subscription

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.customviews.CustomToasts
import com.calberex.mobiletradingpro.data.response.Plan
import com.calberex.mobiletradingpro.databinding.SubscriptionPurchaseFragmentLayoutBinding
import com.calberex.mobiletradingpro.utils.StringUtil
import com.calberex.mobiletradingpro.utils.UserSharedPref
import com.calberex.mobiletradingpro.utils.extractError
import com.calberex.mobiletradingpro.views.dialogs.ActiveSubscriptionDialog
import com.calberex.mobiletradingpro.views.dialogs.FreeTrialDialog
import com.calberex.mobiletradingpro.views.dialogs.LoginDialog
import com.calberex.mobiletradingpro.views.home.WarningDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SubscriptionFragment : Hilt_SubscriptionFragment<SubscriptionPurchaseFragmentLayoutBinding>(){
    /**
     * Set from the arguments in setupViews. Because it is lateinit, reading it before then throws.
     */
    private lateinit var allPlansList:List<Plan>
    @Inject
    lateinit var userSharedPref: UserSharedPref
    internal val subscriptionViewModel: SubscriptionViewModel by viewModels()

    /**
     * Each field holds the description of a plan of that type that is not isReg, and stays empty
     * if there is none. subscribe fills them, and they are read only when the trial button is
     * clicked.
     */
    private var proDescription = ""
    private var cryptoDescription = ""
    private var bourseDescription = ""

    override fun setupViews() {
        // The "plansList" argument is required: a missing value gives null, which fails the cast
        // to a non-null List.
        allPlansList = arguments?.get("plansList") as List<Plan>
        // Once the trial has been used, the button is neither shown nor given a click listener
        // here.
        if (!userSharedPref.usedFreeTrial){
            // The free trial is offered only if some pro or signal plan is not marked isReg
            val hasPossibleFreeTrial = allPlansList.filter { plan -> plan.type == "pro" || plan.type=="cryptoSignals" || plan.type == "bourseSignals" }.any { !it.isReg }
            if (hasPossibleFreeTrial){
                binding.btnActivateFreeTrial.visibility = View.VISIBLE
                binding.btnActivateFreeTrial.setOnClickListener {
                    // Logged-in users get the trial dialog. Everyone else gets a login dialog
                    // whose action navigates to the login screen.
                    if (userSharedPref.activation){
                        // The dialog is built at click time, so it picks up the descriptions that
                        // subscribe set after setupViews. Confirming shows the loading overlay
                        // before requesting the trial.
                        FreeTrialDialog(proDescription,cryptoDescription,bourseDescription){
                            binding.frameLoading.visibility = View.VISIBLE
                            subscriptionViewModel.getFreeTrial()
                        }.show(parentFragmentManager,null)
                    }else{
                        LoginDialog({
                            findNavController().navigate(R.id.loginFragment)
                        },getString(R.string.login_warning)).show(parentFragmentManager,null)
                    }
                }
            }
        }
    }

    override fun subscribe() {
        // Only a true status marks the trial used, hides the loading overlay and goes to the main
        // screen. A false status leaves the overlay visible as far as this observer goes.
        subscriptionViewModel.trialResponse.observe(viewLifecycleOwner){
            if (it.status){
                userSharedPref.usedFreeTrial = true
                CustomToasts.customSuccess(requireContext(),it.description,false)
                binding.frameLoading.visibility = View.GONE
                findNavController().navigate(R.id.mainFragment2)
            }
        }
        subscriptionViewModel.message.observe(viewLifecycleOwner){
            CustomToasts.customError(requireContext(),it.extractError(requireContext()),false)
        }
        // Any emission here is handled as a used trial: it clears loading, sets the flag and shows
        // ActiveSubscriptionDialog with true.
        subscriptionViewModel.freeTrialmessage.observe(viewLifecycleOwner){
            binding.frameLoading.visibility = View.GONE
            userSharedPref.usedFreeTrial = true
            ActiveSubscriptionDialog(true).show(parentFragmentManager,null)
        }
        // A section is hidden when no plan has its type, and also later when its plan has no
        // types.
        if (allPlansList.isNotEmpty()){
            binding.nestedScrollView.visibility = View.VISIBLE
            if (allPlansList.filter { it.type == "cryptoSignals" }.isEmpty()){
                binding.linC.visibility = View.GONE
            }
            if (allPlansList.filter { it.type == "bourseSignals" }.isEmpty()){
                binding.linB.visibility = View.GONE
            }
            if (allPlansList.filter { it.type == "pro" }.isEmpty()){
                binding.linA.visibility = View.GONE
            }
            // If two plans share a type, the later one's adapter replaces the earlier one. The
            // description comes from the last plan of that type that is not isReg. For example,
            // with two "pro" plans, rlPro ends up showing the second.
            allPlansList.forEach { plan ->
                when(plan.type){
                    "pro" -> {
                        if (!plan.isReg){
                            proDescription = plan.description?:""
                        }
                        if (plan.types.isNullOrEmpty())
                            binding.linA.visibility = View.GONE
                        // The first callback receives the plan and the chosen option index.
                        // buyPlan is given the plan id and the id of types[index]. The trailing
                        // callback shows ActiveSubscriptionDialog with false.
                        binding.rlPro.adapter = PlanAdapter(plan,{ it, index ->
                            if (userSharedPref.activation){
                                subscriptionViewModel.buyPlan(it._id!!,it.types!![index]._id!!)
                            }else{
                                LoginDialog({
                                    findNavController().navigate(R.id.loginFragment)
                                },getString(R.string.login_warning)).show(parentFragmentManager,null)
                            }
                        }){
                            ActiveSubscriptionDialog(false).show(parentFragmentManager,null)
                        }
                    }

                    "cryptoSignals" -> {
                        if (!plan.isReg){
                            cryptoDescription = plan.description?:""
                        }
                        if (plan.types.isNullOrEmpty())
                            binding.linC.visibility = View.GONE
                        binding.rlCSignals.adapter = PlanAdapter(plan,{ it, index ->
                            if (userSharedPref.activation){
                                // Crypto purchases add a confirmation warning before buyPlan. Its
                                // cancel callback does nothing.
                                WarningDialog(getString(R.string.crypto_warning),
                                    getString(R.string.purchase),
                                    getString(R.string.cancel),
                                    {
                                        subscriptionViewModel.buyPlan(it._id!!,it.types!![index]._id!!)
                                    }){}.show(parentFragmentManager,null)
                            }else{
                                LoginDialog({
                                    findNavController().navigate(R.id.loginFragment)
                                },getString(R.string.login_warning)).show(parentFragmentManager,null)
                            }
                        }){
                            ActiveSubscriptionDialog(false).show(parentFragmentManager,null)
                        }
                    }

                    "bourseSignals" -> {
                        if (!plan.isReg){
                            bourseDescription = plan.description?:""
                        }
                        if (plan.types.isNullOrEmpty())
                            binding.linB.visibility = View.GONE
                        binding.rlBSignals.adapter = PlanAdapter(plan,{ it, index ->
                            if (userSharedPref.activation){
                                subscriptionViewModel.buyPlan(it._id!!,it.types!![index]._id!!)
                            }else{
                                LoginDialog({
                                    findNavController().navigate(R.id.loginFragment)
                                },getString(R.string.login_warning)).show(parentFragmentManager,null)
                            }
                        }){
                            ActiveSubscriptionDialog(false).show(parentFragmentManager,null)
                        }
                    }
                }
            }
        }
        // Each purchase URL the view model emits is handed to buy.
        subscriptionViewModel.buyPlanUrl.observe(viewLifecycleOwner){
            buy(it)
        }
    }

    /**
     * Empty strings are ignored. A URL is opened only if some activity can handle ACTION_VIEW for
     * it; otherwise an error toast is shown.
     */
    private fun buy(it:String){
        if (it.isNotEmpty()) {
            val buyIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            if (buyIntent.resolveActivity(requireActivity().packageManager) != null) {
                requireActivity().startActivity(buyIntent)
            } else {
                CustomToasts.customError(requireContext(),getString(R.string.url_wrong_error),false)
            }
        }
    }

    /**
     * Removes the last character, passes the rest through StringUtil.insertComma and appends the
     * toman label and a space. For "" the substring end is -1, which throws, so the input comes
     * back unchanged.
     */
    private fun reformatPrice(price:String):String{
        return try {
            // Drop the last character before adding thousands separators
            val tomanRemoved = price.substring(0,price.length - 1)
            "${StringUtil.insertComma(tomanRemoved)} ${getString(R.string.toman)} "
        }catch (_:Exception){
            price
        }
    }

    /**
     * The layout resource for this fragment, which provides the views that binding refers to.
     */
    override fun getLayoutRes(): Int {
        return R.layout.subscription_purchase_fragment_layout
    }
}
