/*
 * Binds a method header row from a MethodHeaderItem. The icon and name come from the item, and the
 * name colour and icon tint both switch on isOpened. The holder gets its views through
 * ItemContentHeaderMethodBinding.bind, and the controller sets model before Epoxy calls bind.
 */
package com.torravio.mcdonaldsbr.ui.commons.header.epoxy

import android.view.View
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemContentHeaderMethodBinding
import com.torravio.mcdonaldsbr.extensions.setImageTint
import com.torravio.mcdonaldsbr.ui.commons.header.MethodHeaderItem
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.extensions.load
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder

abstract class MethodContentHeaderModel : EpoxyViewHolderModel<MethodContentHeaderModel.MethodContentHeaderHolder>(R.layout.item_content_header_method) {

    class MethodContentHeaderHolder : KotlinEpoxyHolder<ItemContentHeaderMethodBinding>() {
        override val getBinding: (View) -> ItemContentHeaderMethodBinding = ItemContentHeaderMethodBinding::bind
    }

    var model: MethodHeaderItem? = null

    override fun bind(holder: MethodContentHeaderHolder) {
        holder.binding.apply {
            // With a null model no image is loaded, so the recycled view keeps whatever it last
            // showed.
            model?.let { ivImage.load(it.icon) }
            tvName.text = model?.name
            // A null model or a null isOpened counts as closed through orFalse, so an item with
            // isOpened = null gets brown_grey.
            val color = if (model?.isOpened.orFalse()) R.color.textPrimary else R.color.brown_grey
            tvName.setTextColor(root.context.getColor(color))
            // Here color is a colour resource id rather than a resolved colour, and it reaches
            // setImageTint through a lambda.
            ivImage.setImageTint { color }
        }
    }
}
