/*
 * Shows a dialog where the user picks a category from a five-column grid and types a feedback
 * message, forwarding each input to SurveyViewModel as an intent. The view model's state flow
 * decides the loading indicator, the grid's items and whether Send is enabled, and its action flow
 * reports when feedback was accepted. Both flows are collected while the fragment is at least
 * STARTED. Send forwards the typed text and then calls dismiss(), Skip calls dismiss() at once,
 * and dismissal runs the callback given to newInstance.
 */
package com.torravio.mcdonaldsbr.ui.fragments.survey

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentSurveyBinding
import com.torravio.mcdonaldsbr.utils.extension.SimpleTextWatcher as UserInputTextWatcher
import com.torravio.mcdonaldsbr.ui.fragments.survey.SurveyViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.survey.SurveyViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.survey.SurveyViewContract.UiState
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.extensions.onSingleClick
import com.norvevex.mcdonalds.core_ui.extensions.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SurveyFragment : Hilt_SurveyFragment() {

    private val viewModel: SurveyViewModel by viewModels()

    private lateinit var onDismissCallback: () -> Unit

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSurveyBinding
        get() = { layoutInflater, viewGroup, attach ->
            FragmentSurveyBinding.inflate(layoutInflater, viewGroup, attach)
        }

    /**
     * Built lazily on first use, so one adapter is reused for the fragment's lifetime; a tapped
     * category is only reported to the view model, and what the grid shows comes back through the
     * state flow.
     */
    val adapter by lazy {
        SurveyAdapter(
            onItemClick = {
                viewModel.sendIntent(UiIntent.SetSelectedCategory(it))
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so each collector is set up once per fragment instance; updateUi
        // reads views through getBinding, so it needs the binding to exist whenever a state
        // arrives.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect(::updateUi)
        }

        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect(::handleAction)
        }
    }

    override fun setupView() = getBinding().run {

        categoryList.adapter = adapter
        categoryList.layoutManager = GridLayoutManager(context, 5)

        dialogRateFormFormMessage.addTextChangedListener(object : UserInputTextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Every text change sends the whole current text, with null turned into the empty
                // string, so the view model always gets a non-null string when deciding whether
                // Send is enabled.
                viewModel.sendIntent(
                    UiIntent.CheckConditionsToEnableSendButton(
                        s?.toString() ?: ""
                    )
                )
            }
        })

        dialogRateFormSendButton.onSingleClick {
            // The text is read at click time, so the message sent matches what is on screen;
            // dismiss() follows at once without waiting for ShowFeedbackThanks.
            val message = dialogRateFormFormMessage.text.toString()
            onUserFeedback(message)
            dismiss()
        }

        dialogRateFormSkipButton.onSingleClick {
            dismiss()
        }
    }

    private fun updateUi(state: UiState) = getBinding().run {
        loading.visible(state.isLoading)
        adapter.submitList(state.items)
        // The button's enabled state comes only from the view model's state, never from this
        // fragment's own checks.
        dialogRateFormSendButton.isEnabled = state.enableSendButton
    }

    private fun onUserFeedback(feedbackMessage: String) {
        viewModel.sendIntent(
            UiIntent.SendUserRateFeedback(
                feedbackMessage = feedbackMessage,
            )
        )
    }

    private fun handleAction(action: UiAction) {
        when (action) {
            UiAction.ShowFeedbackThanks -> showFeedbackThanks()
        }
    }

    private fun showFeedbackThanks() {
        getOnDismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // onDismissCallback is set only by newInstance; a fragment created any other way,
        // including one recreated by the system after a configuration change or process death,
        // reaches this line with it uninitialized, so the callback is skipped in that case.
        if (::onDismissCallback.isInitialized) onDismissCallback()
        super.onDismiss(dialog)
    }

    override fun getTheme(): Int =
        R.style.CustomDialogFragment_NoAnimation_SolidBackground

    companion object {
        /**
         * The callback goes in a field because a function can't be stored in the fragment's
         * arguments Bundle.
         */
        fun newInstance(onDismiss: () -> Unit): SurveyFragment {
            return SurveyFragment().apply {
                onDismissCallback = onDismiss
            }
        }
    }
}
