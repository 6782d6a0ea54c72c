/*
 * Callbacks fired when one of the home section buttons is tapped.
 */
package com.torravio.mcdonaldsbr.ui.home

interface OnClickButtonListener {
  fun onClickMcEntrega()
  fun onClickCoupons()
  fun onClickProducts()
  fun onClickRestaurants()
  fun onClickWebviewArea()
}
