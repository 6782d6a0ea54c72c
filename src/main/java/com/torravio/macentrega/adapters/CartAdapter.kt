/*
 * Binds a list of PedidoItem entries to item_cart rows in a RecyclerView. Each CartViewHolder
 * receives the cart item limit when it is created and the shared listener on every bind, so all
 * rows report their events to the same CartViewHolderListener.
 */
package com.torravio.macentrega.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torravio.macentrega.R
import com.torravio.macentrega.adapters.holders.CartViewHolder
import com.torravio.macentrega.adapters.listeners.CartViewHolderListener
import com.torravio.macentrega.repository.PedidoItem

class CartAdapter(private val pedidoItems: List<PedidoItem>,
                  private val maxNumItemCartLimit: Int,
                  private val cartViewHolderListener: CartViewHolderListener) : RecyclerView.Adapter<CartViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_cart, parent, false)
        // The limit is fixed per holder at creation, so every row uses the single value passed to
        // the adapter.
        return CartViewHolder(view, maxNumItemCartLimit)
    }

    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        holder.configureViews(pedidoItems[position], cartViewHolderListener)
    }

    override fun getItemCount(): Int {
        return pedidoItems.size
    }
}
