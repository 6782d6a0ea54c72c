/*
 * Shows the registration step that asks the user to confirm their email, sharing the
 * activity-scoped RegisterViewModel with the other registration screens. The view is inflated in
 * onCreateView, where state collection and the button handlers are also set up. Each state toggles
 * the host's loading indicator and may open a dialog. Closing either runs a callback supplied by
 * the host or, when none is set, sends CloseValidateEmail to the view model.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.addRepeatingJob
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.NFragmentConfirmationEmailBinding
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.commons.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class ConfirmationEmailFragment : Hilt_ConfirmationEmailFragment() {

    private var _binding: NFragmentConfirmationEmailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Optional hook set by the host; when present it replaces the CloseValidateEmail intent on
     * close.
     */
    var closeClick: (() -> Unit)? = null

    private val viewModel: RegisterViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = NFragmentConfirmationEmailBinding.inflate(inflater, container, false)

        // Tied to the view lifecycle, so collection stops below STARTED and restarts on each
        // return to STARTED, replaying updateUi for the current state.
        viewLifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) { viewModel.state.collect(::updateUi) }

        setupClickListeners()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment lives
        // on.
        _binding = null
    }

    private fun setupClickListeners() {

        binding.apply {
            resendConfirmationEmail.setOnClickListener {
                viewModel.sendIntent(RegisterViewModel.UiIntent.ResendActivationEmail)
            }
            closeButton.setOnClickListener {
                closeButtonPerformance()
            }
        }
    }

    private fun closeButtonPerformance() {
        // invoke returns Unit when a callback is set, so the result is null only when closeClick
        // is null, and only then is the intent sent.
        if (closeClick?.invoke() == null)
            viewModel.sendIntent(RegisterViewModel.UiIntent.CloseValidateEmail)
    }

    private fun updateUi(state: RegisterViewModel.UiState) {
        (requireActivity() as MainActivity).loading(state is RegisterViewModel.UiState.Loading)
        when (state) {
            is RegisterViewModel.UiState.EmailResent -> showEmailResent()
            is RegisterViewModel.UiState.AccountAlreadyValidated -> showErrorDialog(R.string.alert_validated_account)
            else -> (requireActivity() as BaseActivity).doNothing()
        }
    }

    private fun showEmailResent() {
        // Not cancelable, so the dialog is left only through its button, which then closes the
        // screen the same way the close button does.
        dialogManager.showOneOptionDialog(
            message = getString(R.string.alert_dialog_text_resend_email),
            button = getString(R.string.mcentrega_product_detail_custom_alert_button).toUpperCase(),
            cancelable = false
        ) {
            closeButtonPerformance()
        }
    }

    private fun showErrorDialog(messageId: Int) {
        dialogManager.showOneOptionDialog(getString(messageId))
    }
}
