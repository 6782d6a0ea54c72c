/*
 * Hosts the survey screen. The injected presenter fetches the configuration and calls back into
 * this view, which fills the list through SurveyAdapter. Answer clicks and text edits write into
 * two request objects kept for the fragment's lifetime, and each change re-runs checkButton to
 * enable or disable the send button. The send button hands both requests to the presenter. The
 * presenter receives this view in onActivityCreated and is detached in onDestroyView.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.survey

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.mcdonalds.presentation.modules.main.survey.SurveyPresenter
import com.torravio.mcdonalds.presentation.modules.main.survey.SurveySectionView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.oldApp.utils.extension.visible
import com.torravio.promotoolsdk.domain.Failure
import com.torravio.promotoolsdk.domain.entities.configuration.Survey
import com.torravio.promotoolsdk.domain.entities.event.participation.MultipleAnswerRequest
import com.torravio.promotoolsdk.domain.entities.event.participation.TextAnswerRequest

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SurveySectionFragment : Hilt_SurveySectionFragment(), SurveySectionView {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var presenter: SurveyPresenter

    /**
     * Set by showSurvey and read by checkButton. checkButton only runs from adapter callbacks
     * created after this is set, so it is initialized by then.
     */
    private lateinit var currentSurvey: Survey

    override fun initUi() {
        initViews()
        // initViews runs first, so the list has a layout manager and the button has a listener
        // before the presenter can deliver the survey.
        presenter.retrieveConfiguration()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_survey_section_layout, container, false)

    companion object {
        fun newInstance(): SurveySectionFragment {
            return SurveySectionFragment()
        }
    }

    /**
     * Backed by an ArrayList so answersData can cast it and change it in place. The same object is
     * sent on every tap of the send button.
     */
    private val multipleAnswerRequest = MultipleAnswerRequest(ArrayList())
    /**
     * Holds one text answer shared by all text questions, so an edit in any of them overwrites it.
     */
    private val textAnswerRequest = TextAnswerRequest("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.view = this
    }

    override fun showCompleteDialog() {
        if (activity != null) {
            val spanned = Html.fromHtml(presenter.confirmationMessage)
            val chars = CharArray(spanned.length)
            TextUtils.getChars(spanned, 0, spanned.length, chars, 0)
        }
    }

    private fun initViews() {
        requireView().findViewById<RecyclerView>(R.id.rv_survey)!!.layoutManager =
            LinearLayoutManager(context)

        requireView().findViewById<TextView>(R.id.btn_send_survey)!!.setOnClickListener {
            presenter.sendParticipation(multipleAnswerRequest, textAnswerRequest)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDetachView()
    }

    override fun showSurvey(survey: Survey) {
        // Stored before the adapter is built, so its callbacks can read the question limits.
        currentSurvey = survey
        requireView().findViewById<RecyclerView>(R.id.rv_survey)!!.adapter =
            SurveyAdapter(survey.questions, { active: Boolean, position: Int ->
                answersData(active, position)
            }, textWatcher())
    }

    override fun showLoading(visible: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.mcProgress).visible(visible)
    }

    override fun enabledSendParticipationButton(visible: Boolean) {
        requireView().findViewById<TextView>(R.id.btn_send_survey)!!.isEnabled = visible
    }

    override fun sendAnalytic(idPTSurveySuggestOffer: String) {
        // The screen name joins the NAV_PROMOTOOL event name, the given id, a space, and the
        // string form of NAV_OFFER_SUGGESTION.
        analyticsManager.setScreenEvent(
            GoogleTagAnalytics.NAV_PROMOTOOL.eventName + idPTSurveySuggestOffer + " " +
                    GoogleTagAnalytics.NAV_OFFER_SUGGESTION
        )
    }

    override fun showGenericError(failure: Failure) {
        when (failure) {
            is Failure.GenericFailure -> failure.code
            else -> {
            }
        }
    }

    private fun textWatcher(): TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Stored on every edit, so clearing the field empties the answer and disables sending.
            textAnswerRequest.answer = s.toString()

            checkButton()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    }

    /**
     * The list is emptied before adding, so it holds only the last tapped position, whichever
     * question that came from. Tapping 3 then 0 leaves [0]. The active flag does not change the
     * result.
     */
    private fun answersData(active: Boolean, position: Int) {
        (multipleAnswerRequest.answers as MutableList<Int>).clear()

        (multipleAnswerRequest.answers as MutableList<Int>).add(position)

        checkButton()
    }

    /**
     * Enabled only when text is non-empty and the count of chosen answers equals limit.max of each
     * question that has a limit, after reaching its limit.min. Example: min 1, max 1, one answer
     * chosen and some text typed enables it.
     */
    private fun checkButton() {
        // No limit is checked while the text is empty.
        if (textAnswerRequest.answer.isEmpty()) {
            requireView().findViewById<TextView>(R.id.btn_send_survey)!!.isEnabled = false
        } else {
            // Every question's limits are checked; a question without a limit (for example a text
            // question) sets none.
            val limits = currentSurvey.questions.mapNotNull { it.stats?.limit }
            // Example: limits of min 1 and max 2 with one answer chosen pass this check, but
            // because 2 is not 1, the button stays disabled in the branch below.
            if (limits.any { it.min > multipleAnswerRequest.answers.size }) {
                requireView().findViewById<TextView>(R.id.btn_send_survey)!!.isEnabled = false
            } else {
                requireView().findViewById<TextView>(R.id.btn_send_survey)!!.isEnabled =
                    limits.all { it.max == multipleAnswerRequest.answers.size }
            }
        }
    }
}
