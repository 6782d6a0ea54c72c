/*
 * Epoxy model for a title header row that takes the full grid width. Its bind puts the entry's
 * title into the text view, and a null model leaves that text empty. The nested holder supplies
 * the view binding.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemContentHeaderTitleBinding
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyViewHolderModel
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header.TitleHeaderItem

@EpoxyModelClass(layout = R.layout.item_content_header_title)
abstract class TitleContentHeaderModel : EpoxyViewHolderModel<TitleContentHeaderModel.ScheduleTitleHeaderHolder>(R.layout.item_content_header_title) {

	@EpoxyAttribute
	var model: TitleHeaderItem? = null

	override fun bind(holder: ScheduleTitleHeaderHolder) {
		holder.binding.apply {
			tvTitle.text = model?.title
		}
	}

	/**
	 * Uses all spans so the title takes a full grid row, for example 4 of 4 columns.
	 */
	override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

	class ScheduleTitleHeaderHolder : KotlinEpoxyHolder<ItemContentHeaderTitleBinding>() {
		override val getBinding: (View) -> ItemContentHeaderTitleBinding = ItemContentHeaderTitleBinding::bind
	}
}
