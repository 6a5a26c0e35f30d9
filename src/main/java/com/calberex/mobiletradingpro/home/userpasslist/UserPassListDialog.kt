/*
 * Lists the usernames saved for the broker on the current login page and lets the user pick one.
 * The list comes from UserPassListViewModel and is shown through UserPassListAdapter. Picking a
 * row writes the username through the JS binding and shows a loading frame. After 500 ms, the
 * dialog closes and reports a successful login to the login state. Both constructor arguments are
 * nullable, so each call on them is skipped when absent.
 */
package com.calberex.mobiletradingpro.home.userpasslist

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.LoginUserPassListBinding
import com.calberex.mobiletradingpro.home.JSBindingClass
import com.calberex.mobiletradingpro.home.LoginState
import com.calberex.mobiletradingpro.services.room.AppDataBase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserPassListDialog(
    private val loginState: LoginState? = null,
    private var jsBindingClass: JSBindingClass? = null
) : DialogFragment() {

    private lateinit var binding: LoginUserPassListBinding

    @Inject
    lateinit var database: AppDataBase


    // A dialog rebuilt after a rotation or process restore has no login page to fill: its name is
    // empty, so it lists no one and only closes.
    private val brokerName: String = loginState?.brokerName ?: ""

    private val userPassListViewModel: UserPassListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built in onCreateDialog for the title-less theme
        // to apply.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoginUserPassListBinding.inflate(inflater, container, false)

        // The loading frame starts hidden and is shown only after a row is picked.
        binding.frameLoading.visibility = View.GONE
        return binding.root
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Touching outside does not close the dialog, so it ends only through the close button or
        // a pick.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }


    override fun onStart() {
        super.onStart()

        // These bindings run on every onStart, so the list is queried again each time the dialog
        // becomes visible.
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        val adapter = UserPassListAdapter(
            userPassListViewModel.getDataListByName(brokerName)
        ) { username: String ->
            jsBindingClass?.setUsername(username)

            // Hiding the list while loading stops a second row from being tapped during the delay.
            binding.userListContainer.visibility = View.INVISIBLE
            binding.frameLoading.visibility = View.VISIBLE

            // Dismiss and login run after 500 ms on the main thread, so the loading frame stays
            // visible until then.
            Handler(
                Looper.getMainLooper()
            ).postDelayed({
                binding.frameLoading.visibility = View.GONE
                dismiss()
                // login runs after dismiss, so the dialog is already closing when the login state
                // reacts.
                loginState?.login(
                    success = true
                )
            }, 500)


        }

        binding.rvUserPassList.adapter = adapter

    }
}
