/*
 * Binds a full-width title header row and writes the item's title into its single text view. The
 * holder class is named ScheduleTitleHeaderHolder, but it binds ItemContentHeaderTitleBinding.
 */
package com.torravio.mcdonaldsbr.ui.commons.header.epoxy

import android.view.View
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemContentHeaderTitleBinding
import com.torravio.mcdonaldsbr.ui.commons.header.TitleHeaderItem
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder

abstract class TitleContentHeaderModel : EpoxyViewHolderModel<TitleContentHeaderModel.ScheduleTitleHeaderHolder>(R.layout.item_content_header_title) {

    class ScheduleTitleHeaderHolder : KotlinEpoxyHolder<ItemContentHeaderTitleBinding>() {
        override val getBinding: (View) -> ItemContentHeaderTitleBinding = ItemContentHeaderTitleBinding::bind
    }

    var model: TitleHeaderItem? = null

    override fun bind(holder: ScheduleTitleHeaderHolder) {
        // A null model clears the title text.
        holder.binding.tvTitle.text = model?.title
    }

    /**
     * Taking every column of a grid keeps the title on a row of its own, the same as the schedule
     * header.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }
}
