/*
 * Defines an Epoxy row that shows an extra-info button bound to the footer's optional link. The
 * click callback comes in through the constructor and the footer data through an Epoxy attribute.
 * On bind, the button's visibility and click handler are set from that data, and the holder
 * creates the view binding from the item view.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemFooterNutritionalInfoBinding
import com.torravio.mcdonaldsbr.ui.fragments.menu.NutritionalInfoFooter
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder

@EpoxyModelClass
abstract class NutritionalInfoFooterModel(
    val onClickInfoExtra: (String?) -> Unit
) : EpoxyViewHolderModel<NutritionalInfoFooterModel.NutritionalInfoFooterHolder>(R.layout.item_footer_nutritional_info) {

    @EpoxyAttribute
    var model: NutritionalInfoFooter? = null

    override fun bind(holder: NutritionalInfoFooterHolder) = holder.binding.run {
        // The button is shown only when a link is present: a null model or an empty or blank link
        // such as "  " hides it.
        btnInfoExtra.visible(!(model?.infoLink).isNullOrBlank())
        // The link is read when the click happens, so the callback may receive null if the model
        // has no link.
        btnInfoExtra.setOnClickListener { onClickInfoExtra.invoke(model?.infoLink) }
    }

    /**
     * Binds the item view through the layout's view binding.
     */
    class NutritionalInfoFooterHolder : KotlinEpoxyHolder<ItemFooterNutritionalInfoBinding>() {
        override val getBinding: (itemView: View) -> ItemFooterNutritionalInfoBinding =
            ItemFooterNutritionalInfoBinding::bind
    }
}
