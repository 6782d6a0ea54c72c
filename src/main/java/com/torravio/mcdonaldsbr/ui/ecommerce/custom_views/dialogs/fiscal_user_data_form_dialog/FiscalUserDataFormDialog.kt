/*
 * A dialog for entering a fiscal document, CPF or RNE, that has the view model verify it and hands
 * the verified value back to the caller. newInstance puts the starting document in the arguments
 * and keeps the two callbacks on the instance. setupView fills the text field and the type
 * selector, and Confirm sends the typed text to the view model as a VerifyDocument intent. The
 * view model's state then sets the mask and the field errors, and its actions return the document
 * and dismiss the dialog.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.fiscal_user_data_form_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.domain.middleware.country.CountryCode
import com.torravio.domain.user.document.isRne
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentFiscalUserDataFormBinding
import com.torravio.mcdonaldsbr.extensions.addMask
import com.torravio.mcdonaldsbr.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.onSingleClick
import com.torravio.mcdonaldsbr.extensions.setInputError
import com.torravio.mcdonaldsbr.handlers.utils.validators.ErrorValidator
import com.torravio.mcdonaldsbr.model.error_validator.ErrorData
import com.torravio.mcdonaldsbr.ui.watchers.document.BRMaskWatcher
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FiscalUserDataFormDialog :
    BaseDialog<FragmentFiscalUserDataFormBinding>() {

    /**
     * Set only through newInstance; it lives on the instance and is not in arguments, so a dialog
     * rebuilt by the system after process death or config change has it unset; it is read only
     * when initialized.
     */
    private lateinit var onAcceptCallback: (String) -> Unit
    override val getBinding: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) -> FragmentFiscalUserDataFormBinding =
        FragmentFiscalUserDataFormBinding::inflate

    private val viewModel: FiscalUserDataFormViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // State and actions are collected in separate jobs because collect suspends for as long as
        // its flow runs, so one job could not serve both flows.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { updateUi(it) }
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { handleAction(it) }
        }
    }

    private fun updateUi(state: FiscalUserDataFormViewModel.UiState) {
        // Only the Brazil country code gets the BR mask, and this check runs again on every state
        // the view model emits.
        if (state.country == CountryCode.BRAZIL.code) {
            binding.documentText.addMask(BRMaskWatcher())
        }

        setErrors(state.errorValidation.errorList)
    }

    private fun handleAction(action: FiscalUserDataFormViewModel.UiAction) {
        when (action) {
            is FiscalUserDataFormViewModel.UiAction.GoBackAndReturnDocument -> {
                goBackAndReturnDocument(action.document)
            }
        }
    }

    private fun setErrors(errors: List<ErrorData>) {
        // The error is cleared first so that an empty list removes an error shown by an earlier
        // state.
        binding.documentInput.error = null

        errors.forEach {
            // Entries are applied in order, so an entry of any other kind clears an error that an
            // earlier entry in the same list set.
            when (it.error) {
                ErrorValidator.CPF_FORMAT,
                ErrorValidator.RNE_FORMAT,
                ErrorValidator.CPF_WRONG_NUMBER -> {
                    binding.documentInput.setInputError(it.errorMessage)
                }

                ErrorValidator.CPF_RNE_EMPTY ->
                    binding.documentInput.setInputError(it.errorMessage)
                else -> binding.documentInput.error = null
            }
        }
    }

    private fun goBackAndReturnDocument(document: String) {
        // Call back with the verified document before dismissing; dismiss also triggers the
        // onDismiss handler. A dialog rebuilt by the system has no callback and only dismisses.
        if (::onAcceptCallback.isInitialized) onAcceptCallback(document)
        dismiss()
    }

    override fun setupView() {
        with(binding) {
            // The starting text comes from the arguments, which survive the dialog being rebuilt,
            // unlike the callback.
            documentText.setText(arguments?.getString(DOCUMENT))

            initDocumentSelector()

            // Confirm does not dismiss the dialog itself; it closes only when the view model
            // answers with GoBackAndReturnDocument.
            btConfirm.onSingleClick {
                viewModel.sendIntent(FiscalUserDataFormViewModel.UiIntent.VerifyDocument(documentText.text.toString()))
            }

            closeButton.setOnClickListener {
                closeDialog()
            }

            btnCancel.setOnClickListener {
                closeDialog()
            }
        }
    }

    private fun closeDialog() {
        // dismiss runs only while the fragment is added, so a click that arrives after it has
        // detached does nothing.
        if (isAdded) {
            dismiss()
        }
    }

    private fun initDocumentSelector() {
        val documentList = ArrayList<String>()

        documentList.add(getString(R.string.ecommerce_payment_fiscal_document_alert_cpf_selector))
        documentList.add(getString(R.string.ecommerce_payment_fiscal_document_alert_rne_selector))

        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, documentList)

        binding.autoDocumentText.setAdapter(adapter)

        // The selector starts on RNE when the starting document passes isRne, and on CPF
        // otherwise. A missing argument becomes an empty string, and false keeps the field from
        // filtering or opening its dropdown.
        binding.autoDocumentText.setText(
            if (this.arguments?.getString(DOCUMENT).orEmpty().isRne()) {
                getString(R.string.ecommerce_payment_fiscal_document_alert_rne_selector)
            } else {
                getString(R.string.ecommerce_payment_fiscal_document_alert_cpf_selector)
            },
            false
        )
    }

    companion object {
        fun newInstance(
            document: String,
            onAccept: (String) -> Unit,
            onDismiss: () -> Unit
        ) = FiscalUserDataFormDialog().also {
            it.onAcceptCallback = onAccept
            it.setOnDismiss(onDismiss)
            // Only the document goes into the arguments; both callbacks are held by the instance
            // alone.
            it.arguments = bundleOf(DOCUMENT to document)
        }

        /**
         * The key under which the starting document is stored in, and read from, the arguments.
         */
        private const val DOCUMENT = "document"
    }
}
