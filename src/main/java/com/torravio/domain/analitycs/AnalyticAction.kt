/*
 * Kinds of analytics action a funnel event can record; None means no action applies.
 */
package com.torravio.domain.analitycs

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
