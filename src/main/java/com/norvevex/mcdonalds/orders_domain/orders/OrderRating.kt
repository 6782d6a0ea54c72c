package com.norvevex.mcdonalds.orders_domain.orders

/**
 * The scores a user gave an order and its delivery; 0 means not rated.
 */
data class OrderRating(
    val orderScore: Int,
    val delivery: Int,
)
