/*
 * Binds one Country into a countries list row, showing its name, its flag image with a
 * placeholder, and a check mark only when the country is selected. The three views are looked up
 * once when the holder is built and reused on every bind.
 */
package com.torravio.mcdonaldsbr.modules.listcountries.viewholders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder
import com.torravio.mcdonalds.core.domain.entities.configuration.Country
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonaldsbr.R

class CountriesViewHolder(
    context: Context,
    parent: ViewGroup
) : EasyViewHolder<Country>(context, parent, R.layout.view_countries_row_layout) {

    /**
     * This id comes from the com.norvevex.mcdonalds R class, not this module's R, so the row layout
     * must contain a view with that id.
     */
    private val textName: TextView = itemView.findViewById(com.norvevex.mcdonalds.R.id.textName)!!
    /**
     * The !! makes construction fail with a NullPointerException if the row layout lacks this id.
     */
    private val imageCategory: ImageView = itemView.findViewById(R.id.imageCategory)!!
    private val imageCheck: ImageView = itemView.findViewById(R.id.image_check)!!

    override fun bindTo(country: Country) {
        textName.text = country.name
        imageCategory.load(country.flag,R.drawable.placeholder_product_detail,0)
        imageCheck.isSelected = country.selected

        // GONE rather than INVISIBLE, so unselected rows keep no space for the check mark.
        showCheckSelected(imageCheck,country.selected)
    }

    private fun showCheckSelected(imageMenuLink: ImageView, selected: Boolean) {
        imageMenuLink.visibility = if (selected) View.VISIBLE else View.GONE
    }
}
