/*
 * Lists the two currency-symbol positions that the configuration accepts, each keyed by a
 * lowercase type string.
 */
package com.torravio.macentrega.domain.usecase.middleware

import java.io.Serializable

enum class CurrencyPosition(val type: String) : Serializable {

    PREFIX("prefix"), POSTFIX("postfix");

    companion object {
        /**
         * Matching ignores case, so "Postfix" gives POSTFIX. Null or unmatched input falls back to
         * PREFIX.
         */
        fun convertStringToEnum(type: String?): CurrencyPosition {
            values().forEach {
                if (it.type.equals(type, true)) {
                    return it
                }
            }
            return CurrencyPosition.PREFIX
        }
    }

}
