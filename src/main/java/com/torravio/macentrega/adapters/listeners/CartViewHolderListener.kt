/*
 * Callbacks that take an order item to remove or update, or a flag saying whether a card is
 * expanded.
 */
package com.torravio.macentrega.adapters.listeners

import com.torravio.macentrega.repository.PedidoItem

interface CartViewHolderListener {
    fun removeToCart(pedidoItem: PedidoItem)
    fun updateToCart(pedidoItem: PedidoItem)
    fun onExpandedCardView(expandedCard: Boolean)
}
