/*
 * Parses a delivery address type from text, defaulting to POSTAL_CODE.
 */
package com.torravio.domain.hub

import java.io.Serializable

enum class DeliveryAddressType(val type: String) : Serializable {
  POSTAL_CODE("POSTAL_CODE"), CITY("CITY");

  companion object {

    /**
     * The match is case-insensitive, so "city" gives CITY. Null or any unmatched text, such as
     * "ZIP", gives POSTAL_CODE.
     */
    fun convertStringToEnum(type: String?): DeliveryAddressType {
      DeliveryAddressType.values().forEach {
        if (it.type.equals(type, ignoreCase = true)) {
          return it
        }
      }

      return DeliveryAddressType.POSTAL_CODE
    }
  }
}
