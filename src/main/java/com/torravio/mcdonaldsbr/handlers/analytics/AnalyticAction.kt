/*
 * Enumerates analytics action kinds, with None alongside the click, cart, checkout, purchase and
 * refund steps.
 */
package com.torravio.mcdonaldsbr.handlers.analytics

enum class AnalyticAction {
    Click,
    Detail,
    AddToCart,
    RemoveFromCart,
    Checkout,
    Purchase,
    Refund,
    None
}
