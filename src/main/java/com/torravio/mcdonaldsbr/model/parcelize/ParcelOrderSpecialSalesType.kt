/*
 * Kinds of special sale; Roblox is the only constant.
 */
package com.torravio.mcdonaldsbr.model.parcelize

enum class ParcelOrderSpecialSalesType {
  Roblox
}
