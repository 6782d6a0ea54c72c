/*
 * Holds the '#' character constant for the mask visual transformation code.
 */
package com.torravio.mcdonaldsbr.ui.visual_transformation

const val MASK_CHAR_SYMBOL = '#'
