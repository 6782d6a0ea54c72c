/*
 * Maps banner type strings to enum values.
 */
package com.torravio.domain.home

enum class BannerType(val type: String) {
    ADMANAGER("admanager"),
    BACKEND("backend");

    companion object {
        /**
         * Compares each value's string exactly and case-sensitively, so an unmatched input such as
         * "AdManager" falls back to BACKEND.
         */
        fun convertFromString(type: String): BannerType {
            values().forEach {
                if (it.type == type) {
                    return it
                }
            }
            return BACKEND
        }
    }
}
