/*
 * The holder looks up the two text views of the platform's two-line list item once. Each bind
 * fills them from the product at that position and attaches a click listener that passes that
 * product to the activity listener.
 */
package com.torravio.macentrega.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torravio.macentrega.dto.Product
import com.torravio.macentrega.enums.FragmentsEnum
import com.torravio.macentrega.listeners.MainActivityListener
import com.torravio.macentrega.utils.MoneyFormatUtils

/**
 * The products found by the toolbar's search, one row each with its name and price; tapping a row
 * opens that product's detail.
 */
class ProductsSearchAdapter(
    private val products: List<Product>,
    private val mainActivityListener: MainActivityListener?
) : RecyclerView.Adapter<ProductsSearchAdapter.ProductViewHolder>() {

  /**
   * The parent only supplies layout parameters; the RecyclerView attaches the row itself, hence
   * false.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProductViewHolder(
      LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

  override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
    val product = products[position]
    holder.name.text = product.name
    holder.price.text = MoneyFormatUtils.formatMoney(product.price)
    // A fresh listener on each bind captures this row's product, so a recycled view never opens
    // the product it showed before; a null listener ignores taps.
    holder.itemView.setOnClickListener {
      mainActivityListener?.onItemSelected(product, FragmentsEnum.DETAIL_PRODUCT_BY_SEARCH_FRAGMENT)
    }
  }

  override fun getItemCount() = products.size

  class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * requireViewById throws if the layout lacks the id, rather than giving null.
     */
    val name: TextView = view.requireViewById(android.R.id.text1)
    val price: TextView = view.requireViewById(android.R.id.text2)
  }
}
