/*
 * Defines where a currency symbol sits relative to an amount, parsed from lowercase text.
 */
package com.torravio.domain.hub

import java.io.Serializable

enum class CurrencyPosition(val type: String) : Serializable {
  PREFIX("prefix"), POSTFIX("postfix");

  companion object {

    /**
     * Scans the values in declaration order for a case-insensitive text match. For example,
     * "Postfix" gives POSTFIX, while null or "suffix" gives PREFIX.
     */
    fun convertStringToEnum(type: String?): CurrencyPosition {
      CurrencyPosition.values().forEach {
        if (it.type.equals(type, ignoreCase = true)) {
          return it
        }
      }

      return CurrencyPosition.PREFIX
    }
  }
}
