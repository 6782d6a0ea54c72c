package com.torravio.mcdonaldsbr.modules.main.products.nutritionalinfo.viewholders

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import arrow.core.Either

import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.plugin.custom.RingAnimation
import com.torravio.mcdonaldsbr.plugin.custom.RingView
import com.torravio.mcdonaldsbr.plugin.entities.NutritionalInfoDto

class NutritionalInfoHolder(private val context: Context, parent: ViewGroup) :
    EasyViewHolder<NutritionalInfoDto>(context, parent, R.layout._row_nutritional_info) {
    private val textName: TextView = itemView.findViewById(com.norvevex.mcdonalds.R.id.textName)!!
    private val textAmount: TextView = itemView.findViewById(R.id.textAmount)!!
    private val textUnit: TextView = itemView.findViewById(R.id.textUnit)!!
    private val textPercentage: TextView = itemView.findViewById(R.id.textPercentage)!!
    private val viewRing: RingView = itemView.findViewById(R.id.viewRing)!!

    /**
     * Amount and percentage are shown as given; only the ring depends on the percentage parsing.
     * "42" animates the ring to 42, while "42.5" or "" makes toInt throw, and Either.catch swallows it.
     */
    override fun bindTo(nutritionalInfo: NutritionalInfoDto) {
        textName.text = context.resources.getString(nutritionalInfo.nameResId)
        textUnit.text = context.resources.getString(nutritionalInfo.unitResId)
        textAmount.text = nutritionalInfo.amount
        textPercentage.text = nutritionalInfo.percentage
        // A percentage that is not an integer resets the ring without animation
        Either.catch {
            val percentage = nutritionalInfo.percentage.toInt()
            val ringAnimation = RingAnimation(viewRing, percentage)
            // The ring fills over 1500 ms; the constant is an Int, so it is widened to the Long
            // the animation expects.
            ringAnimation.duration = ANIMATION_DURATION_MILLIS.toLong()
            viewRing.startAnimation(ringAnimation)
        }.onLeft {
            // The ring is reset to empty, so a recycled row does not keep the previous fill
            viewRing.startAnimation(RingAnimation(viewRing, 0).apply { duration = 0 })
        }
    }

    companion object {
        private const val ANIMATION_DURATION_MILLIS = 1500
    }
}
