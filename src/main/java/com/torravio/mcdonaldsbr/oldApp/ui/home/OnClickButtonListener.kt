/*
 * Receives taps on home section rows, with one callback per SectionHomeType, which
 * SectionHomeRecyclerView dispatches on.
 */
package com.torravio.mcdonaldsbr.oldApp.ui.home

interface OnClickButtonListener {

  fun onClickMcEntrega()
  fun onClickCoupons()
  fun onClickProducts()
  fun onClickRestaurants()
  fun onClickWebviewArea()
}
