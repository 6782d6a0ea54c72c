/*
 * Epoxy model for a schedule header row that spans the full grid width. Its bind copies the
 * entry's schedule into the title view and its time into the message view. The nested holder
 * supplies the view binding.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemContentHeaderScheduleBinding
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyViewHolderModel
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header.ScheduleHeaderItem

@EpoxyModelClass(layout = R.layout.item_content_header_schedule)
abstract class ScheduleContentHeaderModel : EpoxyViewHolderModel<ScheduleContentHeaderModel.ScheduleContentHeaderHolder>(R.layout.item_content_header_schedule) {

	@EpoxyAttribute
	var model: ScheduleHeaderItem? = null

	override fun bind(holder: ScheduleContentHeaderHolder) {
		holder.binding.apply {
			tvTitle.text = model?.schedule
			tvMessage.text = model?.time
		}
	}

	/**
	 * Returning every span makes the row fill a whole line: with 2 spans, it takes 2 of 2.
	 */
	override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

	class ScheduleContentHeaderHolder : KotlinEpoxyHolder<ItemContentHeaderScheduleBinding>() {
		override val getBinding: (View) -> ItemContentHeaderScheduleBinding = ItemContentHeaderScheduleBinding::bind
	}
}
