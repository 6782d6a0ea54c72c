/*
 * Draws one nutrient row. bindTo fills the name and unit from string resources and sets the amount
 * and percentage as the given text. It then animates a ring view to the percentage, read as a
 * whole number, or sets the ring to zero with no animation when that text does not parse.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.products.nutritionalinfo.viewholders

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.plugin.custom.RingAnimation
import com.torravio.mcdonaldsbr.plugin.custom.RingView
import com.torravio.mcdonaldsbr.oldApp.plugin.entities.NutritionalInfoDto

class NutritionalInfoHolder(private val context: Context, parent: ViewGroup) :
        EasyViewHolder<NutritionalInfoDto>(context, parent, R.layout._row_nutritional_info) {

    /**
     * The !! calls make construction fail at once if the row layout lacks any of these views.
     */
    private val textName: TextView = itemView.findViewById(com.norvevex.mcdonalds.R.id.countryName)!!
    private val textAmount: TextView = itemView.findViewById(R.id.textAmount)!!
    private val textUnit: TextView = itemView.findViewById(R.id.textUnit)!!
    private val textPercentage: TextView = itemView.findViewById(R.id.textPercentage)!!
    private val viewRing: RingView = itemView.findViewById(R.id.viewRing)!!

    override fun bindTo(nutritionalInfo: NutritionalInfoDto) {
        textName.text = context.resources.getString(nutritionalInfo.nameResId)
        textUnit.text = context.resources.getString(nutritionalInfo.unitResId)
        textAmount.text = nutritionalInfo.amount
        textPercentage.text = nutritionalInfo.percentage
        try {
            // toInt throws on any non-integer text, such as "12.5" or an empty string. In that
            // case the ring is reset to empty, but the texts above are already set.
            val percentageValue = nutritionalInfo.percentage.toInt()
            // RingAnimation gets the view and the parsed value, so the text "45" gives 45, and it
            // runs for ANIMATION_DURATION_MILLIS, which is 1500 ms.
            viewRing.startAnimation(RingAnimation(viewRing, percentageValue).apply {
                duration = ANIMATION_DURATION_MILLIS.toLong()
            })
        } catch (e: Exception) {
            viewRing.startAnimation(RingAnimation(viewRing, 0).apply { duration = 0 })
        }
    }

    companion object {
        private const val ANIMATION_DURATION_MILLIS = 1500
    }
}
