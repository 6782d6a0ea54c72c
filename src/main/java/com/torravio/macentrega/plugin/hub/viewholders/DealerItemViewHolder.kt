/*
 * Binds a DealerItem into a list row inflated from item_dealer_hub. The item's type picks both the
 * placeholder drawable and whether the name label is visible, and then the image is loaded. The
 * name text is set on every bind, even when the label ends up hidden.
 */
package com.torravio.macentrega.plugin.hub.viewholders

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.macentrega.R
import com.torravio.macentrega.domain.usecase.middleware.DealerItem
import com.torravio.macentrega.domain.usecase.middleware.DealerType
import com.torravio.mcdonalds.ui.extensions.hide
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonalds.ui.extensions.show

class DealerItemViewHolder(val context: Context, parent: ViewGroup) :
    BaseViewHolder<DealerItem>(context, parent, R.layout.item_dealer_hub) {

    private val image = itemView.requireViewById<ImageView>(R.id.dealer_image)
    private val name = itemView.requireViewById<TextView>(R.id.dealer_placeholder_name)

    override fun bindTo(value: DealerItem, position: Int) {
        name.text = value.name

        // Each branch calls either hide or show on the name, so a recycled holder never keeps the
        // previous item's visibility. The when has no else, so a new DealerType value needs its
        // own branch to compile.
        val defaultPlaceholder = when (value.type) {
            DealerType.NATIVE, DealerType.WEB -> {
                name.hide()
                R.drawable.delivery_placeholder
            }

            DealerType.EXTERN, DealerType.NONE -> {
                name.show()
                R.drawable.dealer_placeholder
            }
        }

        image.load(value.image, defaultPlaceholder)
    }
}
