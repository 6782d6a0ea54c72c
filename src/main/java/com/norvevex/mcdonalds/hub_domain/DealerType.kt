package com.norvevex.mcdonalds.hub_domain

import java.io.Serializable

enum class DealerType(val type: String): Serializable {

    NATIVE("NATIVE"),
    WEB("WEB"),
    EXTERN("PARTNER"),
    NONE("NONE");

    companion object {
        /**
         * Compares wire strings case-insensitively, so "partner" yields EXTERN; null or unmatched
         * input falls back to NONE.
         */
        fun convertStringToEnum(type: String?) = values().firstOrNull {
            it.type.equals(type, ignoreCase = true)
        } ?: NONE
    }

}
