/*
 * Renders a ComboInfoFooter as one Epoxy row in item_combo_footer_info through a view-binding
 * holder. The click callback comes in through the constructor, which the comboFooter builder fills
 * in. The data arrives as an Epoxy attribute that is set while models are built.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.combos

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemComboFooterInfoBinding
import com.torravio.mcdonaldsbr.ui.fragments.menu.ComboInfoFooter
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder

@EpoxyModelClass
abstract class ComboFooterModel(
    private val onInfoClick: () -> Unit
) : EpoxyViewHolderModel<ComboFooterModel.ComboFooterModelHolder>(R.layout.item_combo_footer_info) {

    /**
     * As an Epoxy attribute, it takes part in the generated equals and hashCode, so changed footer
     * data causes a rebind. The constructor callback does not.
     */
    @EpoxyAttribute
    var model: ComboInfoFooter? = null

    override fun bind(holder: ComboFooterModelHolder) {
        with(holder.binding) {
            numTotalCaloriesText.text = model?.numCalories
            infoLink.text = model?.infoDescription
            // The link text comes from infoDescription, but its visibility depends on infoLink.
            // With a null model, or infoLink of null or "   ", the link is hidden.
            infoLink.visible(!model?.infoLink.isNullOrBlank())
            // The listener is set again on every bind. It passes nothing, so the caller must
            // already know which link to open.
            infoLink.setOnClickListener {
                onInfoClick()
            }
        }
    }

    class ComboFooterModelHolder : KotlinEpoxyHolder<ItemComboFooterInfoBinding>() {
        override val getBinding: (View) -> ItemComboFooterInfoBinding = ItemComboFooterInfoBinding::bind
    }

}
