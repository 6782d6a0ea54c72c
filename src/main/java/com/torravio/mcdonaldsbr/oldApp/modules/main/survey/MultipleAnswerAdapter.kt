/*
 * Shows one question's answers as rows, each with a radio image and localized text, and lets the
 * user pick one row. The chosen index lives in the file-level selectedPosition, so every instance
 * of this adapter reads and writes the same value. A row click stores its position, reports to
 * multiListener, then calls notifyDataSetChanged so every row rebinds and redraws its image from
 * that index.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.survey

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
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_multiple_answer_row, parent, false)
        return MultipleViewHolder(view)
    }

    override fun getItemCount() = answers.size

    /**
     * The trailing lambda is the row's click refresh. It redraws only the rows of this list, not
     * rows in other answer lists.
     */
    override fun onBindViewHolder(holder: MultipleViewHolder, position: Int) {
        holder.bind(answers[position], multiListener) {
            notifyDataSetChanged()
        }
    }

    /**
     * Clears the shared index, so rows in every answer list show as unchecked once they rebind.
     */
    fun resetSelectedItem() {
        selectedPosition = -1
    }

    class MultipleViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        fun bind(
            answer: Answer,
            multiListener: (Boolean, Int) -> Unit,
            singleChoiceListener: () -> Unit
        ) {
            // adapterPosition is read when the row binds. With selectedPosition 2, only the row at
            // position 2 gets radio_check.
            val active =
                selectedPosition != -1 && (selectedPosition == adapterPosition)

            if (active) itemView.findViewById<ImageView>(R.id.check_answer)!!
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.radio_check
                    )
                )
            else itemView.findViewById<ImageView>(R.id.check_answer)!!.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.radio
                )
            )

            itemView.findViewById<TextView>(R.id.tv_answer)!!.text =
                answer.text.retrieveValueByLocale()

            itemView.setOnClickListener {
                // The index is stored before the callbacks run. active still holds the state from
                // the last bind, so tapping a row that is already checked reports true.
                selectedPosition = adapterPosition
                multiListener(active, adapterPosition)
                singleChoiceListener()
            }
        }
    }
}
