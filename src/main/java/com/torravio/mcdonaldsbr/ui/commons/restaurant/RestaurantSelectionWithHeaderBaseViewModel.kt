package com.torravio.mcdonaldsbr.ui.commons.restaurant

/**
 * Milliseconds, so 2000L is two seconds.
 */
private const val TIME_INIT_ANIMATION = 2000L
