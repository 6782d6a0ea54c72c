/*
 * Draws a code field and an add button from InputCouponDiscountViewModel's state, and sends each
 * user step to it as a UiIntent. The two discount flags are passed in through newInstance and
 * handed to the view model in LoadData when the view is created. Each resume sends a screen-view
 * event. Replies come back as UiAction values on a stream collected from onCreate, and
 * handleAction turns each one into an alert or a dismiss.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.compose.commons.base.BaseDialogComposeFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.InputCouponDiscountViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.InputCouponDiscountViewModel.UiAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.InputCouponDiscountViewModel.UiIntent
import com.norvevex.mcdonalds.core_ui.compose.commons.base.progress_bar.LoadingSpinner
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.FlatButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.FlatButtonType
import com.norvevex.mcdonalds.core_ui.compose.widgets.editText.SimpleEditText
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks for a discount code; InputCouponDiscountViewModel checks it, shows its alerts through the
 * ecommerce dialog manager and closes the dialog once the promotion is saved.
 */
@AndroidEntryPoint
class InputCouponDiscountDialog : Hilt_InputCouponDiscountDialog() {

    /**
     * Set only by newInstance before the dialog is shown and read once per created view, in the
     * LoadData intent.
     */
    private var hasNoEmployeeDiscountOrNotApplied = false
    private var hasEmployeeDiscountApplied = false

    /**
     * Scoped to this fragment, so the view model and its state outlive view recreation but not the
     * dialog.
     */
    private val viewModel: InputCouponDiscountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than per view, so one collector exists per dialog; it is
        // tied to the STARTED state, so actions are handled only while the dialog is at least
        // started.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { handleAction(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the view model receives the flags again after the view
        // is rebuilt.
        viewModel.sendIntent(UiIntent.LoadData(hasNoEmployeeDiscountOrNotApplied, hasEmployeeDiscountApplied))
    }

    override fun onResume() {
        super.onResume()
        // Sent on each resume, not only the first, so returning to the dialog counts as a new
        // screen view.
        viewModel.sendIntent(UiIntent.SendScreenViewEvent)
    }

    @Composable
    override fun ScreenContent() {
        // Until the view model emits, a default UiState is drawn; its flags decide the error text,
        // the button state and the spinner.
        val uiState = viewModel.state.collectAsState(initial = InputCouponDiscountViewModel.UiState()).value
        // The view model keeps the typed code to itself, so the field holds its own text.
        val codeText = remember { mutableStateOf(uiState.couponCodeText) }
        Column(modifier = Modifier.padding(spacing16)) {
            // Each edit is stored locally first, so the field shows it at once, and then sent to
            // the view model, which can set errorEditText and isButtonActive from it.
            SimpleEditText(
                value = codeText.value,
                labelText = stringResource(id = R.string.ecommerce_add_promotional_code),
                keyboardCapitalization = KeyboardCapitalization.Characters,
                error = if (uiState.errorEditText) stringResource(id = R.string.ecommerce_payment_wrong_coupon_code) else null,
                onValueChange = {
                    codeText.value = it
                    viewModel.sendIntent(UiIntent.OnModifiedDiscountCodeText(it))
                },
            )
            Spacer(modifier = Modifier.height(spacing24))
            // Clickable only while uiState.isButtonActive is true; the click sends no code,
            // because the view model already holds the text from the edit intents.
            FlatButton(
                buttonText = stringResource(id = R.string.ecommerce_add_discount_code),
                type = FlatButtonType.Yellow,
                enabled = uiState.isButtonActive,
            ) {
                // The view model decides whether an alert is needed before saving; any answer
                // returns through handleAction.
                viewModel.sendIntent(UiIntent.CheckAlertIfNeeded)
            }
        }
        // Placed outside the padded Column, so it does not take the spacing16 padding.
        LoadingSpinner(isLoading = uiState.isLoading)
    }

    private fun handleAction(action: UiAction) {
        // The alert's texts and both callbacks come from the view model's config, so the dialog
        // only relays them.
        when (action) {
            is UiAction.ShowPromotionAlert -> ecommerceDialogManager.showInformationAlert(
                config = action.config.alertConfig,
                onConfirm = action.config.onConfirm,
                onCancel = action.config.onCancel,
            )
            // The isAdded check drops a close request that arrives after the fragment has left its
            // fragment manager, where dismiss could not run.
            UiAction.CloseDialogWithPromotionSaved -> if (isAdded) dismiss()
        }
    }

    companion object {
        /**
         * Builds the dialog with its discount flags; onDismiss is stored on the base dialog, and
         * the default does nothing.
         */
        fun newInstance(
            hasNoEmployeeDiscountOrNotApplied: Boolean,
            hasEmployeeDiscountApplied: Boolean,
            onDismiss: () -> Unit = {},
        ): InputCouponDiscountDialog = InputCouponDiscountDialog().apply {
            this.hasNoEmployeeDiscountOrNotApplied = hasNoEmployeeDiscountOrNotApplied
            this.hasEmployeeDiscountApplied = hasEmployeeDiscountApplied
            this.onDismiss = onDismiss
        }
    }
}
