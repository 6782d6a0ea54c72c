/*
 * Enumerates dealer kinds, each tied to the string it is parsed from.
 */
package com.torravio.macentrega.domain.usecase.middleware

import java.io.Serializable

enum class DealerType(val type: String) : Serializable {
  NATIVE("NATIVE"),
  WEB("WEB"),
  /**
   * EXTERN is matched by the string "PARTNER", not by its own name.
   */
  EXTERN("PARTNER"),
  NONE("NONE");

  companion object {
    /**
     * Compares case-insensitively, so "partner" yields EXTERN; null or unmatched input yields
     * NONE.
     */
    fun convertStringToEnum(type: String?): DealerType {
      DealerType.values().forEach {
        if (it.type.equals(type, ignoreCase = true)) {
          return it
        }
      }
      return NONE
    }
  }
}
