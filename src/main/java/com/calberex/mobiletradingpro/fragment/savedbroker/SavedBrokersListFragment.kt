/*
 * Shows the user's saved broker usernames in a list and lets them add, edit or delete one. Each
 * time the view model's saved-broker data emits, subscribe rebuilds the list adapter and records
 * the item count. The add button's click handler reads that count to decide whether to open the
 * broker picker or a warning. Row actions in the adapter call back into the delete and edit
 * methods, which open dialogs that do the actual work.
 */
package com.calberex.mobiletradingpro.fragment.savedbroker

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.SavedBroker
import com.calberex.mobiletradingpro.databinding.SavedBrokerUsernameListBinding
import com.calberex.mobiletradingpro.fragment.myportfolio.PortfolioViewModel
import com.calberex.mobiletradingpro.fragment.savedbroker.brokerslist.BrokersBottomSheet
import com.calberex.mobiletradingpro.fragment.savedbroker.editbroker.EditBroker
import com.calberex.mobiletradingpro.home.WarningDialog
import com.calberex.mobiletradingpro.home.brokers.DeleteDialog
import com.calberex.mobiletradingpro.utils.UserSharedPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SavedBrokersListFragment : BaseBindingFragment<SavedBrokerUsernameListBinding>() {

    override val layoutRes: Int = R.layout.saved_broker_username_list

    @Inject
    lateinit var userSharedPref: UserSharedPref

    private val viewModel: SaveBrokerViewModel by viewModels()
    private val portfolioViewModel: PortfolioViewModel by viewModels()
    /**
     * Updated on every list emission and read by the add button. It stays 0 until the first
     * emission, so the limit is not enforced before the list loads.
     */
    private var userItemCount = 0

    override fun setupViews() {
        binding.frameAddBroker.setOnClickListener {
            // Activated pro users may always add; everyone else is stopped at 5 saved usernames
            if (userSharedPref.getActivation() && portfolioViewModel.isUserPro()) {
                BrokersBottomSheet().show(childFragmentManager, null)
            } else if (userItemCount == 5) {
                val text = resources.getString(R.string.more_usernames_warning)
                WarningDialog(text, false).show(childFragmentManager, null)
            } else {
                BrokersBottomSheet().show(childFragmentManager, null)
            }
        }
        binding.backButton.setOnClickListener { findNavController().popBackStack() }
    }

    override fun subscribe() {
        viewModel.getSavedBrokers.observe(viewLifecycleOwner) {
            // A new adapter is built on every emission. It gets method references so that row taps
            // route back to this fragment.
            val adapter = SavedBrokersAdapter(it, ::showDeleteDialog, ::showEditBottomSheet)
            binding.rvSavedBrokers.adapter = adapter
            // For example, five saved usernames give a count of 5, so a user who is not an
            // activated pro gets the warning when they tap add.
            userItemCount = adapter.itemCount
        }
    }

    fun showDeleteDialog(savedBroker: SavedBroker) {
        val text = resources.getString(R.string.delete_broker_statement)
        // The broker is deleted only when the dialog's confirm callback runs. Dismissing the
        // dialog leaves it untouched.
        DeleteDialog(text) {
            viewModel.deleteBroker(savedBroker)
        }.show(parentFragmentManager, null)
    }

    fun showEditBottomSheet(savedBroker: SavedBroker) {
        // Shown on parentFragmentManager, whereas the add sheet and the warning use
        // childFragmentManager.
        EditBroker(savedBroker).show(parentFragmentManager, null)
    }
}
