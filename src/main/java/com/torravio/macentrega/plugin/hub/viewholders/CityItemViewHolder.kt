/*
 * Binds a CityItem into a list row inflated from item_city_hub, and copies only its name into the
 * city_name TextView.
 */
package com.torravio.macentrega.plugin.hub.viewholders

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.macentrega.R
import com.torravio.macentrega.domain.usecase.middleware.CityItem

class CityItemViewHolder(context: Context, parent: ViewGroup) :
    BaseViewHolder<CityItem>(context, parent, R.layout.item_city_hub) {

    /**
     * Looked up once per holder; requireViewById throws if the layout has no city_name view.
     */
    private val name = itemView.requireViewById<TextView>(R.id.city_name)

    override fun bindTo(value: CityItem, position: Int) {
        name.text = value.name
    }
}
