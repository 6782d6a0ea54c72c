/*
 * Lays out a survey so that each question becomes either a multiple-choice block or a free-text
 * block, chosen from the question's type string. A multiple-choice block builds a nested
 * MultipleAnswerAdapter in a two-column grid and forwards its click callback. A text block
 * attaches the given TextWatcher to its input. Both callbacks come from the constructor, so every
 * question of a type reports to the same handler.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.survey

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torravio.mcdonalds.core.utils.retrieveValueByLocale
import com.torravio.mcdonaldsbr.R
import com.torravio.promotoolsdk.domain.entities.configuration.Question

class SurveyAdapter(
    private val questions: List<Question>,
    private val multiListener: (Boolean, Int) -> Unit,
    private val textWatcher: TextWatcher
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // Example: type "multiple" gives 0 and "text" gives 1. Any other value, including a
        // different letter case, gives -1.
        return if (questions[position].type == "multiple") MULTIPLE_TYPE else if (questions[position].type == "text") TEXT_TYPE else -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            MULTIPLE_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_question_list, parent, false)

                return SurveyMultipleViewHolder(view)
            }
            TEXT_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_question_text, parent, false)

                return SurveyTextViewHolder(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_multiple_answer_row, parent, false)

                return SurveyMultipleViewHolder(view)
            }
        }
    }

    override fun getItemCount() = questions.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because onCreateViewHolder creates exactly this holder class for each of
        // the two types.
        when (holder.itemViewType) {
            MULTIPLE_TYPE -> {
                val holderM: SurveyMultipleViewHolder = holder as SurveyMultipleViewHolder

                holderM.bind(questions[position], multiListener)
            }
            TEXT_TYPE -> {
                val holderT: SurveyTextViewHolder = holder as SurveyTextViewHolder

                holderT.bind(questions[position], textWatcher)
            }
        }
    }

    class SurveyMultipleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            question: Question,
            multiListener: (Boolean, Int) -> Unit
        ) {
            itemView.findViewById<TextView>(R.id.textView2)!!.text =
                question.title.retrieveValueByLocale()

            // A new nested adapter is made on every bind. If answers is null, the adapter is null
            // and the grid shows nothing.
            val ques = question.answers?.let { MultipleAnswerAdapter(it, multiListener) }
            // Clears the shared selection for every answer list each time any multiple-choice
            // question binds, including when it rebinds on scroll.
            ques?.resetSelectedItem()

            // Places two answers per grid row. The layout manager is replaced on every bind.
            itemView.findViewById<RecyclerView>(R.id.rv_answers)!!.layoutManager =
                GridLayoutManager(itemView.context, 2)

            itemView.findViewById<RecyclerView>(R.id.rv_answers)!!.adapter = ques
        }
    }

    class SurveyTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            question: Question,
            textWatcher: TextWatcher
        ) {
            itemView.findViewById<TextView>(R.id.textView5)!!.text = question.title.retrieveValueByLocale()

            // The watcher is removed before it is added, so a recycled holder notifies it once
            // per edit.
            itemView.findViewById<EditText>(R.id.et_sugest)!!.removeTextChangedListener(textWatcher)
            itemView.findViewById<EditText>(R.id.et_sugest)!!.addTextChangedListener(textWatcher)
        }
    }
}
