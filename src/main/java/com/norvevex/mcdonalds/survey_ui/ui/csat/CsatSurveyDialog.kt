/*
 * Shows a customer-satisfaction survey dialog. Each gesture on the Compose screen is sent to
 * CsatSurveyViewModel as a UiIntent. The screen redraws from the view model's state flow, and
 * one-off UiActions are turned into a phone dial, a WhatsApp link or a Salesforce chat. Actions
 * are collected from onCreate, before onViewCreated sends Load.
 */
package com.norvevex.mcdonalds.survey_ui.ui.csat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.survey_ui.services.salesforce.SalesforceOpener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CsatSurveyDialog : Hilt_CsatSurveyDialog() {

    private val viewModel: CsatSurveyViewModel by viewModels()

    @Inject
    lateinit var salesforceOpener: SalesforceOpener

    /**
     * registerForActivityResult must run before the fragment is created, so it sits in a property
     * initializer. The empty callback means the WhatsApp result is ignored.
     */
    private val whatsAppLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection is set up through addRepeatingJob with the STARTED state, so it follows the
        // fragment lifecycle rather than recomposition.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { action -> handleAction(action) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Load is sent on every view creation, so a recreated view asks for its data again.
        viewModel.sendIntent(CsatSurveyContract.UiIntent.Load)
    }

    private fun handleAction(action: CsatSurveyContract.UiAction) {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed. Uri.fromParts
        // puts the number in as the scheme-specific part.
        when (action) {
            is CsatSurveyContract.UiAction.OpenPhone -> startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.fromParts("tel", action.phone, null)
                )
            )

            is CsatSurveyContract.UiAction.OpenWhatsApp -> {
                whatsAppLauncher.launch(
                    Intent(Intent.ACTION_VIEW).apply {
                        // NO_HISTORY keeps the WhatsApp screen off the back stack once the user
                        // leaves it. NEW_TASK opens it in a separate task.
                        flags =
                            (Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK)
                        data = Uri.parse(action.urlWhatsApp)
                    }
                )
            }

            is CsatSurveyContract.UiAction.OpenSalesforce -> {
                // requireContext throws if the dialog is no longer attached when the action
                // arrives.
                salesforceOpener.openSalesforce(requireContext(), action.chatSupport)
            }
        }
    }

    @Composable
    override fun ScreenContent() {
        // An empty UiState is shown until the flow emits its first value.
        val state by viewModel.state.collectAsState(
            CsatSurveyContract.UiState()
        )
        loading(state.loading)
        CsatSurveyScreen(
            state = state,
            actions = CsatSurveyActions(
                onClickStar = { selected ->
                    viewModel.sendIntent(
                        CsatSurveyContract.UiIntent.OnClickStar(
                            selected
                        )
                    )
                },
                onClickThumb = { selected, problemResolve ->
                    viewModel.sendIntent(
                        CsatSurveyContract.UiIntent.OnClickThumb(
                            selected,
                            problemResolve
                        )
                    )
                },
                onSendSurvey = { message ->
                    viewModel.sendIntent(
                        CsatSurveyContract.UiIntent.OnSendSurvey(
                            message
                        )
                    )
                },
                onOrderProblemClick = { select ->
                    viewModel.sendIntent(
                        CsatSurveyContract.UiIntent.OnOrderProblemClick(
                            select
                        )
                    )
                },
                onCustomerSupport = {
                    viewModel.sendIntent(
                        CsatSurveyContract.UiIntent.OnCustomerSupport
                    )
                },
                onChatSupportClick = { chatSupport ->
                    viewModel.sendIntent(CsatSurveyContract.UiIntent.OnChatSupportClick(chatSupport))
                },
                onDismiss = ::dismiss
            )
        )
    }

    companion object {
        fun newInstance(
            args: CsatItemParcel,
            onDismiss: () -> Unit = {}
        ) = CsatSurveyDialog().apply {
            // The parcel goes into the arguments bundle under "args", so it survives recreation.
            // onDismiss is only set on this instance and is not saved in the bundle.
            arguments = bundleOf("args" to args)
            this.onDismiss = onDismiss
        }
    }
}
