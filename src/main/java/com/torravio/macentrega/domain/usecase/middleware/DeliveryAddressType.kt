/*
 * Enumerates delivery address types, each parsed from a string equal to its own name.
 */
package com.torravio.macentrega.domain.usecase.middleware

import java.io.Serializable

enum class DeliveryAddressType(val type: String) : Serializable {
  POSTAL_CODE("POSTAL_CODE"),
  CITY("CITY");

  companion object {
    /**
     * Null or unmatched input falls back to POSTAL_CODE, so "city" gives CITY but "zip" gives
     * POSTAL_CODE.
     */
    fun convertStringToEnum(type: String?): DeliveryAddressType {
      DeliveryAddressType.values().forEach {
        if (it.type.equals(type, ignoreCase = true)) {
          return it
        }
      }
      return POSTAL_CODE
    }
  }
}
