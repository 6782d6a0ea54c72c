/*
 * Shows a full-screen dialog where the user fills in the fields a payment requires, with the view
 * model holding the form state and deciding when the user is complete. newInstance stores the
 * user, the accept callback and the dismiss handler on a fresh instance. onCreate then subscribes
 * to the view model's actions and sends CheckMandatoryFields with that user. The composables
 * render the view model's state, form edits return through RequireFieldsActions as intents, and
 * the OK button asks the view model to validate. A GoBackAndSaveUser action hands the user to the
 * callback and closes the dialog.
 */
package com.norvevex.mcdonalds.user_ui.composables.dialogs.payment_mandatory_fields_dialog

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.RequiredPaymentField
import com.norvevex.mcdonalds.core_ui.compose.commons.base.BaseScaffold
import com.norvevex.mcdonalds.core_ui.compose.commons.base.progress_bar.LoadingSpinner
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen24
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen40
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen56
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH1
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodySecondary
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.DialogCloseButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.FlatButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.FlatButtonType
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_ui.R
import com.norvevex.mcdonalds.user_ui.composables.dialogs.payment_mandatory_fields_dialog.factory.RequireFieldsActions
import com.norvevex.mcdonalds.user_ui.composables.dialogs.payment_mandatory_fields_dialog.factory.RequirementFieldsFactory
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDocumentTypeFormUi
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentMandatoryFieldsDialog : Hilt_PaymentMandatoryFieldsDialog(), RequireFieldsActions {

    /**
     * Set only by newInstance; if it was not, null is passed unchanged in the CheckMandatoryFields
     * intent.
     */
    private var user: User? = null
    /**
     * Assigned only in newInstance. If it was never set, a GoBackAndSaveUser action only dismisses
     * the dialog.
     */
    private lateinit var acceptCallback: ((User) -> Unit)
    private val viewModel: PaymentMandatoryFieldsViewModel by viewModels()

    override fun getTheme(): Int =
        R.style.CustomDialogFragment_SolidBackground

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection of actions is started before the first intent is sent below, so an action
        // produced in reply to that intent has a collector waiting for it.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect {
                handleAction(it)
            }
        }

        // Sent in onCreate, after newInstance has set user, so the view model receives the user
        // given by the caller.
        viewModel.sendIntent(PaymentMandatoryFieldsViewModel.UiIntent.CheckMandatoryFields(user))
    }

    @Composable
    override fun ScreenContent() {
        // The default UiState is drawn until the view model's state emits its first value.
        val state by viewModel.state.collectAsState(initial = PaymentMandatoryFieldsViewModel.UiState())
        Content(state)
    }

    @Composable
    private fun Content(uiState: PaymentMandatoryFieldsViewModel.UiState) {
        // The spinner comes after the form so it is drawn on top of it while uiState.loading is
        // true.
        FormContent(uiState)
        LoadingSpinner(isLoading = uiState.loading)
    }

    @Composable
    private fun FormContent(uiState: PaymentMandatoryFieldsViewModel.UiState) {
        Column(modifier = Modifier.fillMaxSize()) {
            Spacer(modifier = Modifier.height(dimen24))
            // Closing here only dismisses; it sends no intent and does not call the accept
            // callback.
            DialogCloseButton {
                dismiss()
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                Spacer(modifier = Modifier.height(dimen56))
                Text(
                    text = stringResource(id = R.string.ecommerce_required_payment_field_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = spacing24),
                    textAlign = TextAlign.Start,
                    style = typoH1
                )
                Spacer(modifier = Modifier.height(dimen24))
                Text(
                    text = stringResource(id = R.string.ecommerce_required_payment_field_message),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = spacing24),
                    style = typoBodySecondary
                )
                Spacer(modifier = Modifier.height(dimen40))
                // Until the state carries userData, only the title and message are shown and no
                // fields are built.
                uiState.userData?.let {
                    FormFields(uiState.mandatoryFields, it)
                }
            }

            FlatButton(
                buttonText = stringResource(id = R.string.alert_change_address_ok),
                type = FlatButtonType.Yellow
            ) {
                // The dialog does no checks itself; it only closes if the view model answers with
                // GoBackAndSaveUser.
                viewModel.sendIntent(PaymentMandatoryFieldsViewModel.UiIntent.ValidateUser)
            }
        }
    }

    @Composable
    private fun FormFields(
        mandatoryFields: List<RequiredPaymentField>,
        userData: UserDataUi
    ) {
        // Passing this as actions routes every field change back to onEditTextChanged or
        // onDocumentTypeChanged.
        RequirementFieldsFactory(
            mandatoryFields = mandatoryFields,
            userData = userData,
            actions = this
        )
    }

    @Composable
    private fun ContentPreview() {
        BaseScaffold {
            Content(PaymentMandatoryFieldsViewModel.UiState())
        }
    }

    private fun handleAction(action: PaymentMandatoryFieldsViewModel.UiAction) {
        // GoBackAndSaveUser is the only action handled, so this is the only path by which the
        // dialog passes a user back.
        when (action) {
            is PaymentMandatoryFieldsViewModel.UiAction.GoBackAndSaveUser -> {
                goBackAndSaveUser(action.user)
            }
        }
    }

    private fun goBackAndSaveUser(user: User) {
        if (::acceptCallback.isInitialized) {
            acceptCallback(user)
        }
        // The callback runs before dismiss, so the caller has the saved user before the dialog
        // closes.
        dismiss()
    }

    override fun onEditTextChanged(userData: UserDataUi) {
        // Each edit sends the whole UserDataUi, not just the changed field.
        viewModel.sendIntent(PaymentMandatoryFieldsViewModel.UiIntent.EditTextChanged(userData))
    }

    override fun onDocumentTypeChanged(form: UserDocumentTypeFormUi) {
        viewModel.sendIntent(PaymentMandatoryFieldsViewModel.UiIntent.OnDocumentChanged(form))
    }

    companion object {
        /**
         * Meant as the way to create the dialog, since the user and the callback are set only here
         * and not read from arguments.
         */
        fun newInstance(
            user: User,
            acceptCallback: (User) -> Unit,
            onDismiss: () -> Unit
        ): PaymentMandatoryFieldsDialog {

            val instance = PaymentMandatoryFieldsDialog()
            instance.user = user
            instance.acceptCallback = acceptCallback
            // onDismiss is a member of the inherited base class; this class does not call it
            // directly.
            instance.onDismiss = onDismiss
            return instance
        }
    }
}
