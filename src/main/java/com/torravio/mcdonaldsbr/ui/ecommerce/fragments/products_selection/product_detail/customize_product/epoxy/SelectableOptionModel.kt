/*
 * Renders one customizable product option as an Epoxy row. bind reads the nullable
 * SelectableOption in model and fills in the image, name, price, check state, dimming and divider.
 * It also sets a click listener that passes that option to the constructor's onSelected callback.
 * SelectableOptionHolder supplies the view binding that bind uses.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.epoxy

import android.view.View
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemProductDetailOptionMultipleBinding
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.SelectableOption
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.extensions.load
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder

abstract class SelectableOptionModel(
    private val onSelected: (SelectableOption) -> Unit
) :
    EpoxyViewHolderModel<SelectableOptionModel.SelectableOptionHolder>(R.layout.item_product_detail_option_multiple) {

    /**
     * Until this is set, bind shows empty texts and treats the row as disabled.
     */
    var model: SelectableOption? = null

    override fun bind(holder: SelectableOptionHolder) {
        val binding = holder.binding
        val isEnabled = model?.isSelectable == true

        binding.apply {
            ivOption.load(
                url = model?.imageUrl,
                placeholder = R.drawable.delivery_placeholder
            )

            tvOptionName.text = model?.name
            tvOptionPrice.text = model?.price
            // The price is hidden when there is no model or when the option's parent is loyalty.
            tvOptionPrice.visible(model?.let { !it.parentIsLoyalty }.orFalse())

            ivCheck.isEnabled = model?.isSelected.orFalse()
            // Options that are not selectable are drawn at half opacity and also disabled on the
            // next line.
            root.alpha = if (isEnabled) 1f else 0.5f
            root.isEnabled = isEnabled

            // The listener reads model when clicked, so a null model at that time makes the click
            // a no-op.
            root.setOnClickListener { onSelected(model ?: return@setOnClickListener) }

            divider.visible(model?.showDivider == true)
        }
    }

    class SelectableOptionHolder : KotlinEpoxyHolder<ItemProductDetailOptionMultipleBinding>() {
        override val getBinding: (View) -> ItemProductDetailOptionMultipleBinding =
            ItemProductDetailOptionMultipleBinding::bind
    }
}
