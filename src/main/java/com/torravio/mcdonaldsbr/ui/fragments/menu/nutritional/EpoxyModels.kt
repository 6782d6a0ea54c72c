/*
 * Declares a file-private animation duration constant of 1500 milliseconds.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional

private const val ANIMATION_DURATION_MILLIS = 1500L
