/*
 * Maps a banner type string to an enum value, falling back to BACKEND for any unknown value.
 */
package com.torravio.mcdonalds.core.domain.entities.configuration

enum class BannerType(val type: String) {
  ADMANAGER("admanager"), BACKEND("backend");

  companion object {

    fun convertFromString(type: String): BannerType {
      // The match is exact and case-sensitive: "admanager" yields ADMANAGER, while "AdManager"
      // yields BACKEND.
      return values().find { bannerType -> bannerType.type == type } ?: BACKEND
    }
  }
}
