/*
 * A dismiss callback that does nothing and returns Unit when invoked.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home

// File: RateThanksDismiss.kt
private object RateThanksDismiss : () -> Unit {
    override fun invoke() = Unit
}
