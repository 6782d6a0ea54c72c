/*
 * Describes one configurable section with its name, icon, link and position, plus boolean flags
 * that default to false.
 */
package com.torravio.mcdonalds.core.domain.entities.user

/**
 * Every parameter has a default, so the class can be built with no arguments: strings start empty,
 * flags false and position 0.
 */
data class DynamicSection(
  val name: String = "",
  val icon: String = "",
  val isActive: Boolean = false,
  val link: String = "",
  val isShareable: Boolean = false,
  val isNativeWebView: Boolean = false,
  val isCustomTab: Boolean = false,
  val isForceRegister: Boolean = false,
  val isUserId: Boolean = false,
  val isMcId: Boolean = false,
  val position: Int = 0,
  val totp: Boolean = false
)
