/*
 * Binds a dealer item in the hub list. The holder inflates item_dealer_hub, writes the dealer
 * name, shows or hides that name by dealer type, and loads the dealer image with a placeholder
 * drawable.
 */
package com.torravio.macentrega.domain.plugin.hub.viewholders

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

class DealerItemViewHolder (
        val context: Context,
        parent: ViewGroup
) : BaseViewHolder<DealerItem>(context, parent, R.layout.item_dealer_hub){

  private val image : ImageView = itemView.findViewById(R.id.dealer_image)

  private val name  : TextView  = itemView.findViewById(R.id.dealer_placeholder_name)

  override fun bindTo(value: DealerItem, position: Int) {
    name.text = value.name

    // The name text is shown only for NONE and EXTERN and hidden for NATIVE and WEB.
    when (value.type) {
      DealerType.NONE,
      DealerType.EXTERN -> name.show()

      DealerType.NATIVE,
      DealerType.WEB -> name.hide()
    }

    // Text and visibility are both set on every bind, so a recycled holder never keeps a previous
    // dealer's name or visibility.
    image.load(value.image, R.drawable.dealer_placeholder)
  }
}
