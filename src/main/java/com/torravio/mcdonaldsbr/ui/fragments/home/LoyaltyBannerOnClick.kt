/*
 * Wraps a click callback and runs it unchanged when invoked.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home

// File: LoyaltyBannerOnClick.kt
private class LoyaltyBannerOnClick(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
