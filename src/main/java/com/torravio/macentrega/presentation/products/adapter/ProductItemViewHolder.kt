package com.torravio.macentrega.presentation.products.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torravio.macentrega.R
import com.torravio.macentrega.dto.Product
import com.torravio.macentrega.utils.MoneyFormatUtils

/**
 * A product row: its image, name and price. Tapping the row opens the product; the add button,
 * shown only when a dock serves the order, puts it in the cart while the cart holds fewer than
 * the limit of that product.
 */
class ProductItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun configureViews(
            item: Product,
            hasDock: Boolean,
            maxNumItemCartLimit: Int,
            onItemSelected: (Product) -> Unit,
            addProductToCart: (Product) -> Unit) {
        itemView.requireViewById<TextView>(R.id.tvProductName).text = item.name
        itemView.requireViewById<TextView>(R.id.tvProductPrice).text = MoneyFormatUtils.formatMoney(item.price)
        Glide.with(itemView.context).load(item.imageDTO?.imageUrl)
                .placeholder(R.drawable.placeholder_product)
                .into(itemView.requireViewById<ImageView>(R.id.ivProduct))
        itemView.setOnClickListener { onItemSelected(item) }
        val addButton = itemView.requireViewById<View>(R.id.btAddToCart)
        addButton.visibility = if (hasDock) View.VISIBLE else View.GONE
        addButton.isEnabled = item.quantity < maxNumItemCartLimit
        addButton.setOnClickListener { addProductToCart(item) }
    }
}
