/*
 * Immutable description of one section; all nine fields default to empty, false or zero, so a
 * no-argument constructor works.
 */
package com.torravio.mcdonalds.domain.entities.user

data class DynamicSection(
    val name: String = "",
    val icon: String = "",
    val isActive: Boolean = false,
    val link: String = "",
    val isShareable: Boolean = false,
    val isNativeWebView: Boolean = false,
    val isForceRegister: Boolean = false,
    val isUserId: Boolean = false,
    val position: Int = 0
)
