package com.torravio.domain.data

/**
 * Sentinel for an absent long value.
 */
const val NO_LONG_VALUE = -1L

/**
 * Aspect ratio applied to images.
 */
const val IMAGE_RATIO = 0.840625f
