/*
 * Lists the user's saved broker accounts and offers add, edit, delete and back actions. setupViews
 * shows the loading view and wires the add and back buttons. subscribe watches the view model's
 * saved brokers, builds a new adapter for each emission, records its item count and hides the
 * loading view. The add button reads that count to choose between the broker picker and a purchase
 * warning. Deleting shows the loading view again, and in this class only the list observer hides
 * it.
 */
package com.calberex.mobiletradingpro.views.savedbroker

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.SavedBroker
import com.calberex.mobiletradingpro.databinding.SavedBrokerUsernameListBinding
import com.calberex.mobiletradingpro.utils.UserSharedPref
import com.calberex.mobiletradingpro.views.brokers.DeleteDialog
import com.calberex.mobiletradingpro.views.dialogs.PurchaseWarningDialog
import com.calberex.mobiletradingpro.views.myportfolio.PortfolioViewModel
import com.calberex.mobiletradingpro.views.savedbroker.brokerslist.BrokersBottomSheet
import com.calberex.mobiletradingpro.views.savedbroker.editbroker.EditBroker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SavedBrokersListFragment : Hilt_SavedBrokersListFragment() {

    /**
     * Number of items last bound to the list; it stays 0 until the first emission, so an early tap
     * on add sees 0.
     */
    private var userItemCount: Int = 0

    @Inject
    lateinit var userSharedPref: UserSharedPref

    private val viewModel: SaveBrokerViewModel by viewModels()
    private val portfolioViewModel: PortfolioViewModel by viewModels()

    override fun getLayoutRes(): Int {
        return R.layout.saved_broker_username_list
    }

    override fun setupViews() {
        showLoadingView(true)

        binding.frameAddBroker.setOnClickListener {
            // Activated pro users always get the picker; other users see the warning only when the
            // count equals 5.
            if (userSharedPref.activation && portfolioViewModel.isUserPro()) {
                BrokersBottomSheet().show(childFragmentManager, null)
            } else {
                if (userItemCount == 5) {
                    PurchaseWarningDialog(
                        resources.getString(R.string.more_usernames_warning), false)
                        .show(childFragmentManager, null)
                } else {
                    BrokersBottomSheet().show(childFragmentManager, null)
                }
            }
        }

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

    }

    override fun subscribe() {
        // Each emission replaces the adapter with its delete and edit callbacks, so userItemCount
        // always reflects the latest list.
        viewModel.getSavedBrokers.observe(viewLifecycleOwner) { brokers ->
            val adapter = SavedBrokersAdapter(Glide.with(requireContext()), brokers, {
                showDeleteDialog(it)
            }, {
                showEditBottomSheet(it)
            })
            binding.rvSavedBrokers.adapter = adapter
            userItemCount = adapter.itemCount
            showLoadingView(false)
        }
    }

    fun showDeleteDialog(savedBroker: SavedBroker){
        // deleteBroker runs only from the dialog's confirm callback; the loading view stays up
        // until the list observer fires again.
        DeleteDialog(resources.getString(R.string.delete_broker_statement)) {
            showLoadingView(true)
            viewModel.deleteBroker(savedBroker)
        }.show(parentFragmentManager, null)
    }

    fun showEditBottomSheet(savedBroker: SavedBroker){
        // Edit and delete dialogs are shown on parentFragmentManager, while the add flow uses
        // childFragmentManager.
        EditBroker(savedBroker).show(parentFragmentManager, null)
    }
}
