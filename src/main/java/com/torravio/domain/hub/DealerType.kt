/*
 * Maps dealer type text to an enum, falling back to NONE.
 */
package com.torravio.domain.hub

import java.io.Serializable

enum class DealerType(val type: String) : Serializable {
  /**
   * EXTERN carries the text "PARTNER", so "partner" parses to EXTERN while "EXTERN" parses to
   * NONE.
   */
  NATIVE("NATIVE"), WEB("WEB"), EXTERN("PARTNER"), NONE("NONE");

  companion object {

    fun convertStringToEnum(type: String?): DealerType {
      DealerType.values().forEach {
        if (it.type.equals(type, ignoreCase = true)) {
          return it
        }
      }

      return DealerType.NONE
    }
  }
}
