/*
 * Shows the NPS survey as a Compose dialog backed by a view model. The screen's callbacks wrap
 * user input in intents for the view model, whose state flow drives the rendered screen and
 * loading indicator. Its action flow is collected so that an OnBack action dismisses the dialog.
 */
package com.norvevex.mcdonalds.survey_ui.ui.nps

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.norvevex.mcdonalds.core_ui.compose.commons.base.dialog.BaseDialogComposeFragment
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob

internal class NpsSurveyDialog : BaseDialogComposeFragment(){

    private val viewModel:NpsSurveyViewModel by viewModels()

    companion object{

        private const val KEY_KEPT_VIEW_MODEL = "nps_survey_kept_view_model"

        fun newInstance():NpsSurveyDialog =
            NpsSurveyDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addRepeatingJob(Lifecycle.State.STARTED){
            viewModel.actions.collect(::handleAction)
        }

        // Load is not sent again on recreation after a configuration change, since the view model
        // outlives this fragment and already holds the loaded state.
        if (savedInstanceState?.getBoolean(KEY_KEPT_VIEW_MODEL) != true) {
            viewModel.sendIntent(NpsSurveyContract.UiIntent.Load)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // True only while the activity is changing configuration, so a restore after the process
        // is killed still sends Load.
        outState.putBoolean(KEY_KEPT_VIEW_MODEL, activity?.isChangingConfigurations == true)
    }

    private fun handleAction(action: NpsSurveyContract.UiAction){
        when(action){
            NpsSurveyContract.UiAction.OnBack -> dismiss()
        }
    }

    @Composable
    override fun ScreenContent() {
        // The default UiState is shown until the flow emits its first value.
        val state by viewModel.state.collectAsState(NpsSurveyContract.UiState())
        loading(state.loading)
        // Each callback only wraps its argument in an intent; any resulting dismissal comes back
        // through the action flow.
        NpsSurveySreen(
            state,
            {value ->viewModel.sendIntent(NpsSurveyContract.UiIntent.RateClick(value)) },
            {comment ->viewModel.sendIntent(NpsSurveyContract.UiIntent.SendSurvey(comment)) },
            {viewModel.sendIntent(NpsSurveyContract.UiIntent.OnDismiss)}
        )
    }

}
