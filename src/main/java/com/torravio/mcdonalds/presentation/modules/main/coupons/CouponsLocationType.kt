/*
 * Two kinds passed to CouponsView.showAlertDisabledGps to choose the location alert.
 */
package com.torravio.mcdonalds.presentation.modules.main.coupons

enum class CouponsLocationType {
  PERMISSIONS,
  GPS;
}
