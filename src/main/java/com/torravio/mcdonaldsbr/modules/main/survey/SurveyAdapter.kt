/*
 * Lists survey questions and picks each row's layout from the question's type string. A
 * multiple-choice question gets a nested two-column grid of answers, with a new
 * MultipleAnswerAdapter built on each bind. A text question gets an input field wired to the
 * shared TextWatcher. Clicks from every nested answer list reach the one multiListener given here
 * with only the answer position, not the question it belongs to.
 */
package com.torravio.mcdonaldsbr.modules.main.survey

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

private const val MULTIPLE_TYPE = 0
private const val TEXT_TYPE = 1

class SurveyAdapter(
    private val questions: List<Question>,
    private val multiListener: (Boolean, Int) -> Unit,
    private val textWatcher: TextWatcher
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any type other than "multiple" or "text" maps to -1.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            questions[position].type == "multiple" -> MULTIPLE_TYPE
            questions[position].type == "text" -> TEXT_TYPE
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MULTIPLE_TYPE -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_question_list, parent, false)
                SurveyMultipleViewHolder(itemView)
            }
            TEXT_TYPE -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_question_text, parent, false)
                SurveyTextViewHolder(itemView)
            }
            else -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_multiple_answer_row, parent, false)
                SurveyMultipleViewHolder(itemView)
            }

        }
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            MULTIPLE_TYPE -> (holder as SurveyMultipleViewHolder)
                .bind(
                    questions[position],
                    multiListener
                )
            TEXT_TYPE -> (holder as SurveyTextViewHolder)
                .bind(
                    questions[position],
                    textWatcher
                )
        }
    }

    class SurveyMultipleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            question: Question,
            multiListener: (Boolean, Int) -> Unit
        ) {
            itemView.findViewById<TextView>(R.id.textView2)!!.text =
                retrieveValueByLocale(question.title)

            // A question whose answers are null yields a null adapter, which leaves the nested
            // list empty.
            val adapter = question.answers?.let {
                MultipleAnswerAdapter(
                    it,
                    multiListener
                )
            }
            // This clears the selectedPosition shared by all answer lists, so binding any
            // multiple-choice row drops the selection of every other question too.
            adapter?.resetSelectedItem()
            // The layout manager is replaced on each bind, which lays out answers two per row.
            itemView.findViewById<RecyclerView>(R.id.rv_answers)!!.layoutManager =
                GridLayoutManager(itemView.context, 2)
            itemView.findViewById<RecyclerView>(R.id.rv_answers)!!.adapter = adapter
        }
    }

    class SurveyTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(question: Question, textWatcher: TextWatcher) {
            itemView.findViewById<TextView>(R.id.textView5)!!.text =
                retrieveValueByLocale(question.title)
            // Removing before adding keeps a recycled field from holding the same watcher twice.
            // The one watcher is attached to every text question's field.
            itemView.findViewById<EditText>(R.id.et_sugest)!!.removeTextChangedListener(textWatcher)
            itemView.findViewById<EditText>(R.id.et_sugest)!!.addTextChangedListener(textWatcher)
        }
    }

}
