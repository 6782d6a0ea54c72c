/*
 * Binds a full-width schedule header row. The item's schedule text goes into the title view and
 * its time into the message view. The holder gets its views through
 * ItemContentHeaderScheduleBinding.bind, and the controller sets model before Epoxy binds the row.
 */
package com.torravio.mcdonaldsbr.ui.commons.header.epoxy

import android.view.View
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemContentHeaderScheduleBinding
import com.torravio.mcdonaldsbr.ui.commons.header.ScheduleHeaderItem
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder

abstract class ScheduleContentHeaderModel : EpoxyViewHolderModel<ScheduleContentHeaderModel.ScheduleContentHeaderHolder>(R.layout.item_content_header_schedule) {

    class ScheduleContentHeaderHolder : KotlinEpoxyHolder<ItemContentHeaderScheduleBinding>() {
        override val getBinding: (View) -> ItemContentHeaderScheduleBinding = ItemContentHeaderScheduleBinding::bind
    }

    var model: ScheduleHeaderItem? = null

    override fun bind(holder: ScheduleContentHeaderHolder) {
        holder.binding.apply {
            // A null model sets both texts to null, which clears content left from a recycled row.
            tvTitle.text = model?.schedule
            tvMessage.text = model?.time
        }
    }

    /**
     * Returning the whole span count makes this row fill a complete grid row when the controller
     * drives a grid layout.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }
}
