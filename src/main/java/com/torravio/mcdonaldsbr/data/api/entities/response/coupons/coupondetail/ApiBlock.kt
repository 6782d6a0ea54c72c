/*
 * Wraps one optional ApiBlockData, which stays null when not supplied.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.coupons.coupondetail

data class ApiBlock(
  val block: ApiBlockData? = null
)
