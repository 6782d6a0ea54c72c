/*
 * Gives Compose ripples the branding's button focus background as their color, read from
 * MaterialTheme during composition, with fixed alpha values.
 */
@file:Suppress("DEPRECATION_ERROR") // RippleTheme is deprecated at error level in the Compose version served here

package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

internal object SMIRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor() = MaterialTheme.branding.common.buttonFocusBackground

    /**
     * Every state uses the same 0.1 alpha, so pressed, focused, dragged and hovered ripples look
     * alike.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleAlpha(pressedAlpha = 0.1f, focusedAlpha = 0.1f, draggedAlpha = 0.1f, hoveredAlpha = 0.1f)
}
