package com.torravio.mcdonaldsbr.ui.commons.restaurant

/**
 * Rotation in degrees for the indicator, a half turn.
 */
private const val INDICATOR_MAX_ROTATION = 180F
