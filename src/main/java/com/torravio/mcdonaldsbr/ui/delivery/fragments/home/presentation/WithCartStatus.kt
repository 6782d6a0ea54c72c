/*
 * Contract for any type that exposes a read-only cart status value.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation

interface WithCartStatus {
    val cartStatus: CartStatus
}
