/*
 * Coupons screen contract covering coupon loading and disabled-GPS handling.
 */
package com.torravio.mcdonalds.presentation.modules.main.coupons

import com.torravio.mcdonalds.core.presentation.BaseView

interface CouponsView : BaseView {

  /**
   * forceUpdate defaults to false when omitted.
   */
  fun loadCoupons(forceUpdate: Boolean = false)

  fun showAlertDisabledGps(type: CouponsLocationType)

  fun openGpsSettings()
}
