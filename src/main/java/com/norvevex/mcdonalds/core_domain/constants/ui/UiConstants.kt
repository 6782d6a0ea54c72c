/*
 * Shared UI numbers: a -1 Long marker, banner height, image ratio and a 0.5 alpha.
 */
package com.norvevex.mcdonalds.core_domain.constants.ui

const val NO_LONG_VALUE = -1L

const val MIN_BANNER_HEIGHT = 356

const val IMAGE_RATIO = 0.840625f

const val DisabledAlpha = 0.5f
