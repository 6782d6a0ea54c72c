/*
 * Renders the header row of a nutritional-info list: the product title plus a selection area shown
 * only when the header has sibling entries. Taps on that area hand the sibling list to the
 * callback given at construction, so the model keeps no selection state of its own.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemHeaderNutritionalInfoBinding
import com.torravio.mcdonaldsbr.ui.fragments.menu.NutritionalInfoHeader
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_header_nutritional_info)
abstract class NutritionalInfoHeaderModel(
    private val onClickSelection: (List<String>) -> Unit
) : EpoxyViewHolderModel<NutritionalInfoHeaderModel.NutritionalInfoHeaderHolder>(R.layout.item_header_nutritional_info) {

    @EpoxyAttribute
    var model: NutritionalInfoHeader? = null

    override fun bind(holder: NutritionalInfoHeaderHolder) {
        with(holder.binding) {
            textProduct.text = model?.title

            // A null model and null siblings both count as empty, so the area is hidden in those
            // cases.
            nutritionalCategorySelectionLayout.visible(!model?.siblings.isNullOrEmpty())
            // The listener is attached on every bind, even while the area is hidden. It reads
            // model when the tap happens, so it sends the current siblings, or an empty list if
            // they are null.
            nutritionalCategorySelectionLayout.setOnClickListener { onClickSelection(model?.siblings ?: emptyList()) }
        }
    }

    class NutritionalInfoHeaderHolder : KotlinEpoxyHolder<ItemHeaderNutritionalInfoBinding>() {
        override val getBinding: (View) -> ItemHeaderNutritionalInfoBinding = ItemHeaderNutritionalInfoBinding::bind
    }
}
