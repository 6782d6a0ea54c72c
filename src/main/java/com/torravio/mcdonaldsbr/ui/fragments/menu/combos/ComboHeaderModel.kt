/*
 * Renders a ComboInfoHeader as one Epoxy row in item_combo_header_info through a view-binding
 * holder. It has no callbacks, so it needs only the comboHeader builder's id and model.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.combos

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemComboHeaderInfoBinding
import com.torravio.mcdonaldsbr.ui.fragments.menu.ComboInfoHeader
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder

@EpoxyModelClass
abstract class ComboHeaderModel() : EpoxyViewHolderModel<ComboHeaderModel.ComboHeaderModelHolder>(R.layout.item_combo_header_info) {

    /**
     * Compared by the generated Epoxy class, so a new title or description causes a rebind.
     */
    @EpoxyAttribute
    var model: ComboInfoHeader? = null

    override fun bind(holder: ComboHeaderModelHolder) {
        with(holder.binding) {
            comboTitle.text = model?.title
            comboDescription.text = model?.description
            // This hides only the description. A null title still leaves the title view in place
            // with empty text.
            comboDescription.visible(!model?.description.isNullOrBlank())
        }
    }

    class ComboHeaderModelHolder : KotlinEpoxyHolder<ItemComboHeaderInfoBinding>() {
        override val getBinding: (View) -> ItemComboHeaderInfoBinding = ItemComboHeaderInfoBinding::bind
    }
}
