/*
 * Shared Compose color constants; McTheme builds its light and dark palettes from several of them.
 */
package com.torravio.mcdonaldsbr.ui.commons.themes.apptheme

import androidx.compose.ui.graphics.Color

val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)

val PureWhite = Color(0xFFFFFFFF)

val McDonaldsBackgroundRed = Color(0xFFDB0007)
val McPrimaryColor = Color(0xFFF0C33A)
