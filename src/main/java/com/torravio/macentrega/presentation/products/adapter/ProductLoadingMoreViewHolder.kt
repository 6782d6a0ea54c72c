/*
 * Builds the last row of the product list, which offers to show the remaining items. It sets a
 * font on the row's label, and a tap on either the button or the label calls loadAllItems on the
 * given listener.
 */
package com.torravio.macentrega.presentation.products.adapter

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.torravio.macentrega.R

class ProductLoadingMoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    init {
        view.requireViewById<TextView>(R.id.textViewShowItems).typeface =
                ResourcesCompat.getFont(view.context, R.font.arch_sans_light)
    }

    /**
     * Setting a listener again on a recycled holder replaces the one set before, so each bind
     * attaches exactly one listener per view.
     */
    fun setOnClickListener(onClickListener: OnClickListener) {
        itemView.requireViewById<ImageButton>(R.id.imageButtonShowItems)
                .setOnClickListener { onClickListener.loadAllItems() }
        itemView.requireViewById<TextView>(R.id.textViewShowItems)
                .setOnClickListener { onClickListener.loadAllItems() }
    }
}
