/*
 * Wraps a click callback and runs it unchanged when invoked.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home

// File: CardSectionContentOnClick.kt
private class CardSectionContentOnClick(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
