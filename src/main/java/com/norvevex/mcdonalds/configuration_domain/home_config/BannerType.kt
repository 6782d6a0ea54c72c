/*
 * Banner sources keyed by their config string; convertFromString needs an exact match and maps any
 * unknown string to BACKEND.
 */
package com.norvevex.mcdonalds.configuration_domain.home_config

enum class BannerType(val type: String) {
    ADMANAGER(type = "admanager"),
    BACKEND(type = "backend");

    companion object {
        fun convertFromString(type: String): BannerType {
            return BannerType.values().firstOrNull { it.type == type } ?: BACKEND
        }
    }
}
