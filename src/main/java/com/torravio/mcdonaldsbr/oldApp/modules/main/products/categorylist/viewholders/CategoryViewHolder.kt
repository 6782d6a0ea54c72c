/*
 * Binds one Category to a list row by putting its name in a text view and loading its image, or
 * the placeholder when there is no image, so a recycled row never keeps stale content.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.products.categorylist.viewholders

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder
import com.torravio.mcdonalds.core.domain.entities.products.Category
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonaldsbr.R

class CategoryViewHolder(context: Context, parent: ViewGroup) :
    EasyViewHolder<Category>(context, parent, R.layout.view_category_row_layout) {
    /**
     * Both lookups use !!, so a layout without these ids fails when the holder is built, not later
     * in bindTo.
     */
    private val textName: TextView = itemView.findViewById(R.id.countryName)!!
    private val imageCategory: ImageView = itemView.findViewById(R.id.countryFlag)!!

    override fun bindTo(category: Category) {
        textName.text = category.name
        // With no image URL the load is skipped and the placeholder is shown instead of the
        // previous row's picture.
        category.image?.apply {
            imageCategory.load(this, R.drawable.placeholder_product_detail, R.drawable.placeholder_product_detail)
        } ?: imageCategory.setImageResource(R.drawable.placeholder_product_detail)
    }
}
