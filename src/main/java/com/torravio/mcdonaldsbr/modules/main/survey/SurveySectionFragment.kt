/*
 * Shows a survey in a list, collects one selected option index and one text answer into two
 * request objects, and enables the send button only while those answers meet the first question's
 * limits. The presenter gets this fragment as its view in onActivityCreated and loses it in
 * onDestroyView. initUi sets up the list and the send click, then asks the presenter for the
 * configuration. showSurvey stores the survey and builds the adapter. The adapter's selection
 * callback and text watcher feed answersData and the watcher, and both call checkButton. The send
 * click passes both request objects to the presenter.
 */
package com.torravio.mcdonaldsbr.modules.main.survey

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.torravio.mcdonalds.core.utils.retrieveValueByLocale
import com.torravio.mcdonalds.presentation.modules.main.survey.SurveyPresenter
import com.torravio.mcdonalds.presentation.modules.main.survey.SurveySectionView
import com.torravio.mcdonalds.ui.toolbars.GGGToolbarWithCenterIcon
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.modules.main.MainActivity
import com.torravio.mcdonaldsbr.utils.extension.visible
import com.torravio.promotoolsdk.domain.Failure
import com.torravio.promotoolsdk.domain.entities.configuration.Question
import com.torravio.promotoolsdk.domain.entities.configuration.Survey
import com.torravio.promotoolsdk.domain.entities.event.participation.MultipleAnswerRequest
import com.torravio.promotoolsdk.domain.entities.event.participation.TextAnswerRequest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SurveySectionFragment : Hilt_SurveySectionFragment(), SurveySectionView {
    /**
     * The same instance is sent on every click, and answersData replaces its contents rather than
     * creating a new request.
     */
    private val multipleAnswerRequest: MultipleAnswerRequest =
        MultipleAnswerRequest(ArrayList<Int>())
    private val textAnswerRequest: TextAnswerRequest = TextAnswerRequest("")
    /**
     * checkButton reads this field, so it must be assigned before any adapter callback fires.
     * showSurvey assigns it before creating the adapter. A read before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentSurvey: Survey


    @Inject
    lateinit var presenter: SurveyPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_survey_section_layout, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The presenter keeps this fragment as its view until onDetachView runs in onDestroyView.
        presenter.view = this
    }

    /**
     * initViews runs first so the list has its layout manager before showSurvey can attach an
     * adapter.
     */
    override fun initUi() {
        initViews()
        presenter.retrieveConfiguration()
    }

    override fun showCompleteDialog() {
        if (activity != null) {
            // The confirmation message is parsed and copied, but not shown
            val formattedHtml = Html.fromHtml(presenter.getConfirmationMessage())
            val chars = CharArray(formattedHtml.length)
            TextUtils.getChars(formattedHtml, 0, formattedHtml.length, chars, 0)
        }
    }

    private fun initViews() {
        requireView().rv_survey.layoutManager = LinearLayoutManager(context)
        // The click sends the two shared requests as they are. Any check on their contents happens
        // only through the button's enabled state.
        requireView().btn_send_survey.setOnClickListener {
            presenter.sendParticipation(
                multipleAnswerRequest,
                textAnswerRequest
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDetachView()
    }

    /**
     * Each call replaces the previous adapter. The toolbar title is set only when the host is
     * MainActivity and it contains the toolbar.
     */
    override fun showSurvey(survey: Survey) {
        currentSurvey = survey
        val surveyAdapter = SurveyAdapter(
            survey.questions,
            { selected, position ->
                answersData(
                    selected,
                    position
                )
            }, this.textWatcher()
        )
        requireView().rv_survey.adapter = surveyAdapter

        (activity as? MainActivity)?.findViewById<GGGToolbarWithCenterIcon>(R.id.mcToolbar)
            ?.setTitleToolbar(
                survey.template.surveyMain.surveyTitle.retrieveValueByLocale(),
                R.font.arch_sans_thin
            )
    }

    override fun showLoading(visible: Boolean) {
        requireView().mcProgress.visible(visible)
    }

    override fun enabledSendParticipationButton(visible: Boolean) {
        // The presenter and checkButton both write this flag, and whichever writes last decides
        // the button state.
        requireView().btn_send_survey.isEnabled = visible

    }

    override fun showGenericError(failure: Failure) {
        when (failure) {
            is Failure.notStarted -> Unit
            is Failure.alreadyFinished -> Unit
            is Failure.maintenance -> Unit
            is Failure.incorrectLockPassword -> Unit
            is Failure.GenericFailure -> {
                val code: Int? = failure.code
            }
        }
    }

    private fun textWatcher(): TextWatcher {
        return object : TextWatcher {
            /**
             * The adapter gets this single watcher, so every field it is attached to overwrites
             * the same answer with its full current text.
             */
            override fun afterTextChanged(s: Editable) {
                textAnswerRequest.answer = s.toString()
                this@SurveySectionFragment.checkButton()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                /**nothing*/
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                /**nothing*/
            }
        }
    }

    /**
     * The selection is replaced rather than added to, so the list holds at most one index. For
     * example, tapping position 2 and then position 0 leaves [0].
     */
    private fun answersData(active: Boolean, pos: Int) {
        (multipleAnswerRequest.answers as ArrayList<Int>).clear()
        (multipleAnswerRequest.answers as ArrayList<Int>).add(pos)
        checkButton()
    }

    /**
     * Sending needs both a non-empty text answer and a selection count within the first question's
     * limits. The limits of later questions are never checked, and a missing limit min or max
     * imposes no bound.
     */
    private fun checkButton() {
        if (textAnswerRequest.answer.isEmpty()) {
            requireView().btn_send_survey.isEnabled = false
        } else {
            // A count below min keeps the button off. Otherwise it passes on to the max check.
            if ((currentSurvey.questions[0] as Question).stats.limit?.min?.let { it > multipleAnswerRequest.answers.size } == true) {
                requireView().btn_send_survey.isEnabled = false
            } else {
                // The count must stay at or below max.
                requireView().btn_send_survey.isEnabled = (currentSurvey.questions[0] as Question).stats.limit?.max?.let { multipleAnswerRequest.answers.size <= it } ?: true
            }
        }
    }

    companion object {
        /**
         * No arguments are set. All data arrives later through the presenter.
         */
        fun newInstance(): SurveySectionFragment {
            return SurveySectionFragment()
        }
    }
}

/**
 * Each access looks the view up again by id. The !! throws NullPointerException if the layout
 * lacks that id.
 */
private val android.view.View.rv_survey: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rv_survey)!!
private val android.view.View.btn_send_survey: android.widget.TextView get() = findViewById(R.id.btn_send_survey)!!
private val android.view.View.mcProgress: android.widget.FrameLayout get() = findViewById(R.id.mcProgress)!!
