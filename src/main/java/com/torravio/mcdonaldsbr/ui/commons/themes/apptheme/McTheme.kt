/*
 * Wraps content in MaterialTheme, choosing one of two color palettes by the darkTheme flag and
 * always applying the shared typography and shapes.
 */
package com.torravio.mcdonaldsbr.ui.commons.themes.apptheme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * Only primary, primaryVariant and secondary are overridden here; every other slot keeps the
 * darkColors defaults.
 */
private val DarkColorPalette = darkColors(
  primary = Purple200,
  primaryVariant = Purple700,
  secondary = Teal200
)

private val LightColorPalette = lightColors(
  primary = McPrimaryColor,
  primaryVariant = Purple700,
  secondary = Teal200,
  background = PureWhite,
  surface = PureWhite
)

@Composable
fun McTheme(darkTheme: Boolean = false, content: @Composable () -> Unit) {
  MaterialTheme(
    colors = if (darkTheme) DarkColorPalette else LightColorPalette,
    typography = McTypography,
    shapes = McShapes,
    content = content
  )
}
