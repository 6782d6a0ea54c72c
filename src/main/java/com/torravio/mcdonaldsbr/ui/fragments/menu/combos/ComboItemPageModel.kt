/*
 * Shows one MenuComboPresentation as a horizontal product picker in item_combo_page_info. bind
 * passes the page's products and selected index to ProductSelectionHorizontalView and attaches a
 * listener. A pick is reported back as the page id plus the chosen index, through the constructor
 * callback supplied by comboItemPage and, from there, by ProductMenuComboController.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.combos

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemComboPageInfoBinding
import com.torravio.mcdonaldsbr.oldApp.plugin.ui.customs.ProductSelectionHorizontalView
import com.torravio.mcdonaldsbr.ui.fragments.menu.MenuComboPresentation
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder

@EpoxyModelClass
abstract class ComboItemPageModel(
    private val onItemClick: (comboId: String?, item: Int) -> Unit,
) : EpoxyViewHolderModel<ComboItemPageModel.ComboItemPageModelHolder>(R.layout.item_combo_page_info) {

    /**
     * Holds the page id, the products and the selected index, and it is diffed by Epoxy so a new
     * selection rebinds the row.
     */
    @EpoxyAttribute
    var model: MenuComboPresentation? = null

    override fun bind(holder: ComboItemPageModelHolder) {
        with(holder.binding) {
            // If the model is null, orEmpty gives the picker an empty product list.
            productSelection.setItemList(
                model?.items.orEmpty(),
                model?.selected.orZero(),
                object : ProductSelectionHorizontalView.OnSelectionItemListener {
                    // numItemPosition is ignored. model is read when the click happens, not at
                    // bind time, so the id reported is that of the model currently on this Epoxy
                    // model.
                    override fun onItemSelected(productSelected: Int, numItemPosition: Int) {
                        onItemClick(model?.id, productSelected)
                    }
                }
            )
        }
    }

    class ComboItemPageModelHolder : KotlinEpoxyHolder<ItemComboPageInfoBinding>() {
        override val getBinding: (View) -> ItemComboPageInfoBinding = ItemComboPageInfoBinding::bind
    }
}
