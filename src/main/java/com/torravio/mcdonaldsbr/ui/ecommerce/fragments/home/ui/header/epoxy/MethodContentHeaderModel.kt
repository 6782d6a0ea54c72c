/*
 * Epoxy model that binds a method header entry to its row. It loads the entry's icon, shows its
 * name, and greys both the text and the icon when the entry is not open. The nested holder
 * supplies the view binding that bind writes into.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.domain.data_extensions.orFalse
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemContentHeaderMethodBinding
import com.torravio.mcdonaldsbr.extensions.load
import com.torravio.mcdonaldsbr.extensions.setImageTint
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyViewHolderModel
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header.MethodHeaderItem

@EpoxyModelClass(layout = R.layout.item_content_header_method)
abstract class MethodContentHeaderModel : EpoxyViewHolderModel<MethodContentHeaderModel.MethodContentHeaderHolder>(R.layout.item_content_header_method) {

	@EpoxyAttribute
	var model: MethodHeaderItem? = null

	override fun bind(holder: MethodContentHeaderHolder) {
		holder.binding.apply {
			model?.let {
				ivImage.load(it.icon)
			}
			tvName.text = model?.name
			// orFalse turns a null model or a null isOpened into false. For example, isOpened =
			// null picks brown_grey, and only true picks textPrimary.
			val color = if (model?.isOpened.orFalse()) R.color.textPrimary
			else R.color.brown_grey
			tvName.setTextColor(
					root.context.getColor(color)
			)
			ivImage.setImageTint { color }
		}
	}

	class MethodContentHeaderHolder : KotlinEpoxyHolder<ItemContentHeaderMethodBinding>() {
		override val getBinding: (View) -> ItemContentHeaderMethodBinding = ItemContentHeaderMethodBinding::bind
	}
}
