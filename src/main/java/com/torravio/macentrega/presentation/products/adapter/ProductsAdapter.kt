/*
 * Shows products in a RecyclerView from a pair of lists. The first list is drawn as product rows.
 * When the second list is not empty, one extra row is added at the end to load the rest. The
 * adapter is its own OnClickListener, so a tap on that row merges both lists into the first and
 * clears the second, which removes the extra row and grows the count.
 */
package com.torravio.macentrega.presentation.products.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torravio.macentrega.R
import com.torravio.macentrega.dto.Product
import com.torravio.macentrega.presentation.extension.inflate

class ProductsAdapter(
        private val dockId: String,
        private val maxNumItemCartLimit: Int,
        private val onItemSelected: (Product) -> Unit,
        private val addProductToCart: (Product) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnClickListener {


    /**
     * The first list holds the rows shown now and the second the rows hidden behind the load-more
     * row. Assigning a new pair does not notify the adapter by itself.
     */
    var listVisibleAndNot: Pair<List<Product>, List<Product>> = Pair(emptyList(), emptyList())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val isItem = viewType == ITEM
        val view = parent.inflate(
                if (isItem) R.layout.item_product else R.layout.item_product_loading_more
        )
        return if (isItem) {
            ProductItemViewHolder(view)
        } else {
            ProductLoadingMoreViewHolder(view)
        }
    }

    override fun onBindViewHolder(holderItem: RecyclerView.ViewHolder, position: Int) {
        if (holderItem is ProductItemViewHolder) {
            val holder = holderItem as ProductItemViewHolder?

            val item = listVisibleAndNot.first[position]

            // The button mode depends only on whether dockId is empty, so an empty dock id and a
            // real one produce different rows for the same product.
            holder!!.configureViews(
                    item,
                    dockId.isNotEmpty(),
                    maxNumItemCartLimit,
                    onItemSelected,
                    addProductToCart)

  } else if (holderItem is ProductLoadingMoreViewHolder) {
    holderItem.setOnClickListener(this)
  }
  }

  /**
   * For example, 3 visible and 2 hidden products give 4 rows: positions 0 to 2 are products and
   * position 3 is the load-more row. With nothing hidden the count is just 3.
   */
  override fun getItemCount(): Int = listVisibleAndNot.first.size + if (showViewLoadingMore()) 1 else 0

    override fun getItemViewType(position: Int): Int {
        return if (listVisibleAndNot.first.size > position) ITEM else LOADING_MORE
    }

    private fun showViewLoadingMore(): Boolean {
        return listVisibleAndNot.second.isNotEmpty()
    }

    override fun loadAllItems() {
        val listAll = ArrayList<Product>()
        listAll.addAll(listVisibleAndNot.first)
        listAll.addAll(listVisibleAndNot.second)
        // Visible items keep their order and the hidden ones follow them, so [A, B] plus [C]
        // becomes [A, B, C] with an empty second list.
        this.listVisibleAndNot = Pair(listAll, emptyList())
        notifyDataSetChanged()
    }

    companion object {
        private const val ITEM = 0
        private const val LOADING_MORE = 1
    }
}
