/*
 * Pairs two cart flags: whether it is valid and whether it changed.
 */
package com.torravio.domain.delivery

data class CartStatus(
    val isValid: Boolean,
    val hasChanged: Boolean
)
