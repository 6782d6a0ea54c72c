/*
 * Hosts the loyalty sign-up flow as a full-screen Compose dialog driven by LoyaltySignUpViewModel.
 * setupView wires the dismiss callback, starts handling the view model's one-off actions and asks
 * for the configuration load. ScreenContent then redraws from the view model's state and picks the
 * intro or form page by tabSelected. User input goes back only as intents. The view model answers
 * with actions, which this class turns into a dismissal, an external intent, an alert or a toast.
 * Only newInstance sets the arguments; without them, requireArguments in setupView throws.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.signup

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.norvevex.mcdonalds.core_ui.compose.commons.base.progress_bar.LoadingSpinner
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH2
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.BorderButtonConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormData
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.loyalty.signup.LoyaltySignUpViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.loyalty.signup.LoyaltySignUpViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.loyalty.signup.LoyaltySignUpViewContract.UiState
import com.torravio.mcdonaldsbr.ui.loyalty.signup.pages.form_fields.LoyaltySignUpFieldsFactory
import dagger.hilt.android.AndroidEntryPoint

/**
 * Full-screen loyalty sign-up: an intro page, then the opt-in form. The callbacks are held in
 * memory only (as InformationAlert does); the options travel in the arguments.
 */
@AndroidEntryPoint
class LoyaltySignUpDialog : Hilt_LoyaltySignUpDialog() {

    /**
     * Scoped to this fragment, so the loaded state and the typed form outlive a configuration
     * change of the dialog.
     */
    private val viewModel: LoyaltySignUpViewModel by viewModels()

    /**
     * These default to no-ops, so a dialog built without newInstance, or re-created by the system,
     * runs nothing on success, close or destination.
     */
    private var onSuccess: () -> Unit = {}
    private var onClosed: () -> Unit = {}
    private var onDestination: () -> Unit = {}
    /**
     * This is set only on SignUpOk, before dismissing. After a successful sign-up, onDismiss runs
     * onSuccess's partner onDestination and skips onClosed. Every other dismissal runs onClosed
     * and then onDestination.
     */
    private var signedUp = false

    /**
     * This is read from the arguments on each access. If the key is absent it counts as true.
     */
    private val showCloseIcon get() = requireArguments().getBoolean(SHOW_CLOSE_ICON, true)

    override fun setupView() {
        super.setupView()
        // A modal dialog, which is the default when the key is absent, is made non-cancelable.
        isCancelable = !requireArguments().getBoolean(SHOW_MODAL, true)
        // Whether the user signed up or not, the caller's destination runs once the dialog closes.
        onDismiss = {
            if (!signedUp) onClosed()
            onDestination()
        }
        // manageAction is the one handler for every action the view model dispatches. Collection
        // is tied to the STARTED lifecycle state.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { manageAction(it) }
        }
        // Each call makes the view model reload the user and configuration and reset the page to
        // the intro.
        viewModel.sendIntent(UiIntent.LoadConfiguration)
    }

    private fun manageAction(action: UiAction) {
        when (action) {
            // The close icon, "Not now" and home navigation all just dismiss. signedUp is still
            // false, so onDismiss reports them as a close.
            UiAction.CloseDialog, UiAction.NavigateToHome -> dismiss()
            UiAction.SignUpOk -> {
                // signedUp is set before dismiss() because onDismiss reads it when the dialog goes
                // away, to decide whether to skip onClosed.
                signedUp = true
                onSuccess()
                dismiss()
            }
            is UiAction.OpenWhatsapp -> openUri(action.urlWhatsApp)
            is UiAction.OpenHelperCenter -> openUri(action.url)
            is UiAction.OpenSalesforce -> openUri(action.chatSupport.chatSupportUri)
            is UiAction.OpenPhone -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${action.phoneNumber}")))
            is UiAction.ShowInvalidAgeAlert ->
                InformationAlert.newInstance(action.config).show(childFragmentManager, InformationAlert::class.java.name)
            is UiAction.ShowUserWithoutMcIdAlert ->
                InformationAlert.newInstance(action.config, onConfirm = action.onConfirm)
                    .show(childFragmentManager, InformationAlert::class.java.name)
            // Load and sign-up failures only show a toast. The dialog stays open on its current
            // page.
            UiAction.ShowGenericFailure ->
                Toast.makeText(requireContext(), R.string.error_unexpected, Toast.LENGTH_LONG).show()
        }
    }

    /** Back on the form returns to the intro page; on the intro it closes the dialog. */
    override fun onBackKeyPressed() {
        // This reads the state's current value directly, so the decision uses the latest page
        // rather than the copy from the last composition.
        if (viewModel.state.value.tabSelected == LOYALTY_SIGN_UP_FORM_PAGE) {
            viewModel.sendIntent(UiIntent.PreviousPage)
        } else {
            super.onBackKeyPressed()
        }
    }

    /**
     * Blank links are ignored, so a missing WhatsApp, help-centre or chat address does nothing
     * when tapped.
     */
    private fun openUri(uri: String) {
        if (uri.isNotBlank()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    @Composable
    override fun ScreenContent() {
        // The screen recomposes on each state change. Everything drawn, including which page shows
        // and the spinner, comes from this value.
        val state = viewModel.state.collectAsState().value
        Box(modifier = Modifier.fillMaxSize().background(white)) {
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(spacing16),
                verticalArrangement = Arrangement.spacedBy(spacing8),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The close icon sends the same NotNowClicked intent as the "Not now" links, so it
                // also ends in CloseDialog and a dismissal.
                if (showCloseIcon) {
                    IconButton(
                        modifier = Modifier.align(Alignment.End),
                        onClick = { viewModel.sendIntent(UiIntent.NotNowClicked) }
                    ) { Icon(Icons.Filled.Close, contentDescription = null) }
                }
                // A tabSelected other than the two page constants draws no page, leaving only the
                // close icon and the spinner.
                when (state.tabSelected) {
                    LOYALTY_SIGN_UP_INTRO_PAGE -> IntroPage(state)
                    LOYALTY_SIGN_UP_FORM_PAGE -> FormPage(state)
                    else -> Unit
                }
            }
            // The spinner is the Box's last child, so it is drawn over the scrolling column.
            LoadingSpinner(isLoading = state.isLoading)
        }
    }

    @Composable
    private fun IntroPage(state: UiState) = with(state.loyaltySignUpTypesTexts) {
        Text(text = title, style = typoH2, textAlign = TextAlign.Center)
        // Blank subtitles are skipped so they add no empty row to the spaced column. load fills
        // only the first two.
        listOf(firstSubtitle, secondSubtitle, thirdSubtitle).filter { it.isNotBlank() }.forEach {
            Text(text = it, style = typoBody, textAlign = TextAlign.Center)
        }
        YellowBorderButton(buttonText = buttonText) { viewModel.sendIntent(UiIntent.NextPage) }
        LinkButton(state.loyaltySignUpTexts.notNowText) { viewModel.sendIntent(UiIntent.NotNowClicked) }
    }

    @Composable
    private fun FormPage(state: UiState) {
        Text(text = state.loyaltySignUpTexts.title, style = typoH2, textAlign = TextAlign.Center)
        Text(text = state.subtitle, style = typoBody, textAlign = TextAlign.Center)
        // Each change rebuilds the whole field list from the state captured at this composition.
        // It swaps in the changed field by listKey and sends the result as FormDataChanged.
        // listKey must be unique among the fields, or one change would overwrite every field that
        // shares it.
        state.formFields.forEach { field ->
            LoyaltySignUpFieldsFactory.create(
                item = field,
                onClickError = { viewModel.sendIntent(UiIntent.HelpCenterClicked) },
                onItemChanged = { changed ->
                    viewModel.sendIntent(UiIntent.FormDataChanged(LoyaltyFormData(
                        state.formFields.map { if (it.listKey == changed.listKey) changed else it }
                    )))
                }
            )
        }
        // enabled follows buttonEnabled. The view model sets it when every required field has a
        // value and clears it after a failed validation.
        YellowBorderButton(
            buttonText = state.loyaltySignUpTexts.buttonText,
            buttonBorderConfiguration = BorderButtonConfiguration(enabled = state.buttonEnabled)
        ) { viewModel.sendIntent(UiIntent.ClickedContinue) }
        LinkButton(state.loyaltySignUpTexts.notNowText) { viewModel.sendIntent(UiIntent.NotNowClicked) }
        // The doubts link shows only when the e-commerce configuration has a non-blank FAQ url.
        // The doubts link and a field's error link both open that same url.
        if (state.supportActions.showUrlFaqs) {
            LinkButton(state.loyaltySignUpTexts.doubtsText) { viewModel.sendIntent(UiIntent.FaqsClicked) }
        }
    }

    /** A text-only choice, in the app's text colour (the filled choice is the app's yellow button). */
    @Composable
    private fun LinkButton(text: String, onClick: () -> Unit) =
        TextButton(onClick = onClick, colors = ButtonDefaults.textButtonColors(contentColor = textPrimary)) { Text(text = text) }

    companion object {
        private const val SHOW_CLOSE_ICON = "SHOW_CLOSE_ICON"
        private const val SHOW_MODAL = "SHOW_MODAL"
        private const val FROM = "FROM"

        fun newInstance(
            showCloseIcon: Boolean,
            showModal: Boolean,
            from: OpenSignUpLoyaltyFrom,
            onSuccess: () -> Unit,
            onDismiss: () -> Unit,
            onDestination: () -> Unit
        ) = LoyaltySignUpDialog().apply {
            // The two flags are stored under their keys, and from is stored as its enum constant
            // name.
            arguments = bundleOf(SHOW_CLOSE_ICON to showCloseIcon, SHOW_MODAL to showModal, FROM to from.name)
            // The callbacks are set on the instance, not in the arguments. The caller's onDismiss
            // becomes onClosed, which runs only when the user leaves without signing up.
            this.onSuccess = onSuccess
            this.onClosed = onDismiss
            this.onDestination = onDestination
        }
    }
}
