/*
 * Holds an order's money totals; total and subTotal are required, and the other fields may be
 * null.
 */
package com.torravio.domain.delivery

data class OrderTotalPrices(
    val total: Long,
    val subTotal: Long,
    val discount: Long?,
    val tip: Long?,
    val delivery: Long?,
    val tax: Long?,
    val points: Int?
)
