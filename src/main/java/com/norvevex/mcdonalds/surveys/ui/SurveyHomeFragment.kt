/*
 * Shows the survey as a non-cancelable dialog with a five-column grid of categories, a message
 * field, and send and skip buttons. Loading starts in onCreate. onCreateDialog then inflates the
 * layout, wires the views and observes the view model's merged survey LiveData, which toggles the
 * progress bar and fills the grid on success. Tapping a category hands it to the view model, which
 * pushes a re-flagged list back through the same LiveData. Send passes the typed message to the
 * view model, shows a thanks dialog and dismisses, while skip only dismisses.
 */
package com.norvevex.mcdonalds.surveys.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torravio.baserecycleradapter.adapter.BaseRecyclerAdapter
import com.torravio.mcdonalds.core.domain.entities.surveys.CategorySurveyItem
import com.torravio.mcdonalds.ui.Result
import com.torravio.mcdonalds.ui.extensions.hide
import com.torravio.mcdonalds.ui.extensions.observe
import com.torravio.mcdonalds.ui.extensions.onTextChanged
import com.torravio.mcdonalds.ui.extensions.visible
import com.norvevex.mcdonalds.surveys.R
import com.norvevex.mcdonalds.surveys.ui.dialog.showOneOptionDialog
import com.norvevex.mcdonalds.surveys.ui.factories.CategorySurveyViewHolderFactory
import com.norvevex.mcdonalds.surveys.ui.viewholders.CategorySurveyItemViewHolder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SurveyHomeFragment : Hilt_SurveyHomeFragment() {

    @Inject
    lateinit var surveyViewModel: SurveyHomeViewModel

    private var baseAdapter: BaseRecyclerAdapter<CategorySurveyItem>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts before the dialog exists, and the observer added in onCreateDialog still
        // gets the latest state because LiveData replays its current value to a newly active
        // observer.
        surveyViewModel.loadSurvey()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())

        val inflater = requireActivity().layoutInflater
        // The layout is inflated with no parent because the dialog supplies its own window, and
        // this same view is passed to every handler below so they can look up its children.
        val view = inflater.inflate(R.layout.fragment_survey_home_layout, null)

        builder.setView(view)
        builder.setCancelable(false)
        // This must run before observing, because handlerResult fills baseAdapter and a Success
        // seen while it is still null would add nothing.
        initViews(view)

        observe(surveyViewModel.surveyLiveData) { result ->
            result?.let { handlerResult(view, it) }
        }

        val dialog = builder.create()

        return dialog
    }

    private fun handlerResult(view: View, result: Result<List<CategorySurveyItem>?>) {
        when (result) {
            is Result.Loading ->
                view.requireViewById<ProgressBar>(R.id.mcProgress).visible()

            is Result.Error ->
                view.requireViewById<ProgressBar>(R.id.mcProgress).hide()

            is Result.Success -> {
                view.requireViewById<ProgressBar>(R.id.mcProgress).hide()
                // A null list is treated as empty, so the grid gets no items and the send rule
                // below falls back to its empty-grid case.
                baseAdapter?.addAll(result.data.orEmpty())
                checkConditionsToEnableSendButton(view)
            }
        }
    }

    private fun initViews(view: View) {

        context?.let { context ->
            baseAdapter =
                BaseRecyclerAdapter<CategorySurveyItem>(CategorySurveyViewHolderFactory(context) { categorySurveyItem ->
                    surveyViewModel.setSelectedCategory(categorySurveyItem)
                }).apply {
                    // Registers the item class and the view holder class that binds it, so the
                    // adapter can build rows for CategorySurveyItem.
                    valueClassTypes.add(CategorySurveyItem::class.java)
                    viewHolderFactory.boundViewHolders
                        .put(CategorySurveyItem::class.java, CategorySurveyItemViewHolder::class.java)
                }

            view.requireViewById<RecyclerView>(R.id.category_list)?.adapter = baseAdapter
            view.requireViewById<RecyclerView>(R.id.category_list)?.layoutManager = GridLayoutManager(context, 5)
            // Swallow touches so the grid does not scroll inside the dialog
            view.requireViewById<RecyclerView>(R.id.category_list)?.setOnTouchListener { v, event -> true }

            // Re-evaluated on each edit so the send button follows the message length as it is
            // typed.
            view.requireViewById<EditText>(R.id.dialog_rate_form_form_message)?.onTextChanged {
                checkConditionsToEnableSendButton(view)
            }

            view.requireViewById<TextView>(R.id.dialog_rate_form_send_button)?.setOnClickListener {
                val feedbackMessage =
                    view.requireViewById<EditText>(R.id.dialog_rate_form_form_message)?.text?.toString().orEmpty()
                onUserFeedback(feedbackMessage)
                dismiss()
            }

            view?.requireViewById<TextView>(R.id.dialog_rate_form_skip_button)?.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun onUserFeedback(feedbackMessage: String) {
        surveyViewModel.sendUserRateFeedback(feedbackMessage)
        showFeedbackThanks()
    }

    private fun showFeedbackThanks() {
        showOneOptionDialog(
            activity,
            getString(R.string.rate_app_confirm_message),
            getString(R.string.alert_dialog_button_accept), false
        )
    }

    /**
     * Send is enabled when the message has at least 30 characters and either a category is
     * selected or the grid holds no items. For example, 29 characters keeps it disabled, while 30
     * characters with a tapped category enables it.
     */
    private fun checkConditionsToEnableSendButton(view: View) {
        view.requireViewById<TextView>(R.id.dialog_rate_form_send_button).isEnabled =
            view.requireViewById<EditText>(R.id.dialog_rate_form_form_message)
                .length() >= 30
                && (surveyViewModel.selectCategory.value != null || baseAdapter?.itemCount == 0)
    }

    companion object {
        fun newInstance() = SurveyHomeFragment()
    }
}
