/*
 * Lets the user pick one of the usernames saved for the current broker, then hands it to the login
 * flow. On every start it asks the view model for the saved rows and builds a fresh adapter. A tap
 * stores the username on the JS bridge object, shows a loading frame for half a second, closes the
 * dialog and then calls login. Closing with the button dismisses without setting a username or
 * logging in.
 */
package com.calberex.mobiletradingpro.views.userpasslist

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.databinding.LoginUserPassListBinding
import com.calberex.mobiletradingpro.interfaces.LoginState
import com.calberex.mobiletradingpro.services.room.AppDataBase
import com.calberex.mobiletradingpro.views.home.JSBindingClass
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserPassListDialog(
    private val loginState: LoginState? = null,
    private var jsBindingClass: JSBindingClass? = null,
) : Hilt_UserPassListDialog() {

    private lateinit var binding: LoginUserPassListBinding

    @Inject
    lateinit var database: AppDataBase
    /**
     * Read once when the dialog is constructed. Every onStart queries saved users for this broker.
     * A dialog rebuilt after a rotation or process restore has no login page to fill: its name is
     * empty, so it lists no one and only closes.
     */
    private val brokerName: String = loginState?.brokerName ?: ""

    private val userPassListViewModel: UserPassListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoginUserPassListBinding.inflate(inflater, container, false)
        // Loading stays hidden until a row is tapped; the click handler swaps it with the list.
        binding.frameLoading.visibility = View.GONE

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With outside taps ignored, the close button and a row tap are the only ways out of the
        // dialog.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // A new adapter is attached on each onStart, so rows saved while the dialog was stopped
        // appear when it is shown again.
        val userPassAdapter = UserPassListAdapter(
            data = userPassListViewModel.getDataListByName(brokerName),
            onItemClicked = { username ->
                jsBindingClass?.username = username
                binding.userListContainer.visibility = View.INVISIBLE
                binding.frameLoading.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed({
                    // After the 500 ms delay the spinner is hidden and the dialog closed before
                    // login(true) runs. The username was stored on jsBindingClass before the
                    // delay, so login can read it.
                    binding.frameLoading.visibility = View.GONE
                    dismiss()
                    loginState?.login(true)
                },500)
            }
        )
        binding.rvUserPassList.adapter = userPassAdapter
    }
}
