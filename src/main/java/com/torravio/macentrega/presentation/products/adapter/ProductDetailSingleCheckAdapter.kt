/*
 * Shows one row per visible option and then, while any are held back, a single footer row; the
 * adapter answers the footer itself by folding the hidden options into the visible list. Checked
 * state lives on the Product objects, so a choice survives the reveal and any rebind, and the
 * listener hears of every tap.
 */
package com.torravio.macentrega.presentation.products.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torravio.macentrega.R
import com.torravio.macentrega.dto.Product
import com.torravio.macentrega.listeners.ProductDetailListener
import com.torravio.macentrega.presentation.extension.inflate

/**
 * Single-choice list of a product's options (drinks, desserts, sides): the visible ones first, then
 * a footer that reveals the hidden ones. A tap leaves exactly that option checked.
 */
class ProductDetailSingleCheckAdapter(
        private val context: Context,
        private var listVisibleAndNot: Pair<List<Product>, List<Product>>,
        private val productDetailListener: ProductDetailListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnClickListener {

    /**
     * Visible then hidden options, built as a new list on each read, so a tap can also uncheck
     * options not yet shown.
     */
    private val all get() = listVisibleAndNot.first + listVisibleAndNot.second

    /**
     * Positions below the visible count are options and the one after them is the footer; with 3
     * visible and 2 hidden, positions 0 to 2 are ITEM and position 3 is LOADING_MORE.
     */
    override fun getItemViewType(position: Int): Int =
            if (position < listVisibleAndNot.first.size) ITEM else LOADING_MORE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == ITEM) object : RecyclerView.ViewHolder(parent.inflate(R.layout.item_product_detail_radio)) {}
            else ProductLoadingMoreViewHolder(parent.inflate(R.layout.item_product_loading_more))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductLoadingMoreViewHolder) {
            holder.setOnClickListener(this)
            return
        }
        val item = listVisibleAndNot.first[position]
        holder.itemView.requireViewById<TextView>(R.id.tvItem).text = item.name
        holder.itemView.requireViewById<ImageView>(R.id.ivCheckItem).setImageResource(
                if (item.checked) R.drawable.radio_check else R.drawable.radio)
        holder.itemView.setOnClickListener {
            // Identity, not equality, picks the tapped Product, so two equal options never both
            // stay checked; redrawing every row clears the previous radio.
            all.forEach { it.checked = it === item }
            notifyDataSetChanged()
            productDetailListener.onItemSelected()
        }
    }

    override fun getItemCount(): Int =
            listVisibleAndNot.first.size + if (listVisibleAndNot.second.isEmpty()) 0 else 1

    override fun loadAllItems() {
        // Merging empties the hidden list, so getItemCount drops the footer: 3 visible plus 2
        // hidden go from 4 rows to 5.
        listVisibleAndNot = Pair(all, emptyList())
        notifyDataSetChanged()
    }

    private companion object {
        const val ITEM = 0
        const val LOADING_MORE = 1
    }
}
