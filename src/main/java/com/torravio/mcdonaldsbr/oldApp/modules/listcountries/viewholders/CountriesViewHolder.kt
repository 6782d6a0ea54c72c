/*
 * Binds one Country to a list row: its name, its flag image loaded with a placeholder, and a check
 * mark that follows country.selected. The three views are looked up once when the holder is built
 * and reused on every bindTo call.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.listcountries.viewholders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder
import com.torravio.mcdonalds.core.domain.entities.configuration.Country
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonaldsbr.R

class CountriesViewHolder(context: Context, parent: ViewGroup) :
    EasyViewHolder<Country>(context, parent, R.layout.n_view_countries_row_layout) {
    private val textName: TextView
    private val imageCategory: ImageView
    private val imageCheck: ImageView
    /**
     * GONE rather than INVISIBLE, so an unselected row reserves no space for the check mark.
     */
    private fun showCheckSelected(imageCheck: ImageView, visible: Boolean) {
        imageCheck.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun bindTo(country: Country) {
        textName.text = country.name
        imageCategory.load(
            country.flag,
            R.drawable.placeholder_product_detail,
            0
        )
        // The selected state and the visibility both come from the same flag, so a visible check
        // is always in its selected state.
        imageCheck.isSelected = country.selected
        showCheckSelected(imageCheck, country.selected)
    }

    /**
     * The non-null assertions make construction throw if the row layout lacks any of these ids.
     */
    init {
        textName = itemView.findViewById(com.norvevex.mcdonalds.R.id.countryName)!!
        imageCategory = itemView.findViewById(R.id.countryFlag)!!
        imageCheck = itemView.findViewById(R.id.image_check)!!
    }
}
