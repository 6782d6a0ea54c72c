package com.torravio.mcdonaldsbr.ui.fragments.hub

/**
 * Animation length in milliseconds: 300L is three tenths of a second.
 */
private const val TIME_ANIMATION = 300L
