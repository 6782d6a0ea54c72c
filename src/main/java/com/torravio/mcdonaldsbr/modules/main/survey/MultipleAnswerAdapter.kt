/*
 * Shows the answers of one survey question as a radio-style list. The selection is kept in the
 * top-level selectedPosition, not in the adapter, so every instance of this adapter reads and
 * writes the same value. A row click stores its position there and reports to multiListener
 * whether that row was already checked plus its position. It then calls back into the adapter so
 * all rows are redrawn with matching radio icons. resetSelectedItem clears the shared value before
 * a fresh list is shown.
 */
package com.torravio.mcdonaldsbr.modules.main.survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.torravio.mcdonalds.core.utils.retrieveValueByLocale
import com.torravio.mcdonaldsbr.R
import com.torravio.promotoolsdk.domain.entities.configuration.Answer

class MultipleAnswerAdapter(
    private val answers: List<Answer>,
    private val multiListener: (Boolean, Int) -> Unit
) :
    RecyclerView.Adapter<MultipleAnswerAdapter.MultipleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultipleViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_multiple_answer_row, parent, false)
        return MultipleViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return answers.size
    }

    override fun onBindViewHolder(holder: MultipleViewHolder, position: Int) {
        // The trailing lambda becomes singleChoiceListener and redraws every row against the
        // updated selection.
        holder.bind(answers[position], multiListener) { notifyDataSetChanged() }
    }

    fun resetSelectedItem() {
        selectedPosition = RecyclerView.NO_POSITION
    }

    class MultipleViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        fun bind(
            answer: Answer,
            multiListener: (Boolean, Int) -> Unit,
            singleChoiceListener: () -> Unit
        ) {
            // Only the row whose adapter position equals the stored selection gets radio_check.
            // For example, with selection 2, rows 0, 1 and 3 show radio.
            if (selectedPosition != RecyclerView.NO_POSITION) {
                if (selectedPosition == adapterPosition) {
                    itemView.findViewById<ImageView>(R.id.check_answer)!!
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.radio_check
                            )
                        )
                } else {
                    itemView.findViewById<ImageView>(R.id.check_answer)!!
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.radio
                            )
                        )
                }

            } else {
                itemView.findViewById<ImageView>(R.id.check_answer)!!
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.radio
                        )
                    )
            }
            itemView.findViewById<TextView>(R.id.tv_answer)!!.text =
                retrieveValueByLocale(answer.text)

            // Selection state as it was when this row was bound
            val checked =
                selectedPosition != RecyclerView.NO_POSITION && (selectedPosition == adapterPosition)

            // checked was captured at bind time, so clicking the already-selected row reports true
            // and clicking any other row reports false.
            itemView.setOnClickListener {
                selectedPosition = this.adapterPosition
                multiListener(
                    checked,
                    adapterPosition
                )
                singleChoiceListener()
            }
        }
    }
}
