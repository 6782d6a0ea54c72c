/*
 * Nullable title, subtitle and optional alias shown in an address header.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.commons

data class AddressHeaderDisplay(
    val title: String?,
    val subtitle: String?,
    val alias: String? = null
)
