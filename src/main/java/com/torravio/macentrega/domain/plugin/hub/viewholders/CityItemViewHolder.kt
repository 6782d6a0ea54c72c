/*
 * Shows one city in the hub list. The holder inflates item_city_hub and, on each bind, writes the
 * item's name into the city_name text view.
 */
package com.torravio.macentrega.domain.plugin.hub.viewholders

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.macentrega.R
import com.torravio.macentrega.domain.usecase.middleware.CityItem

class CityItemViewHolder (
        context: Context,
        parent: ViewGroup
) : BaseViewHolder<CityItem>(context, parent, R.layout.item_city_hub){

  private val name  : TextView  = itemView.findViewById(R.id.city_name)

  override fun bindTo(value: CityItem, position: Int) {
    name.text = value.name
  }
}
