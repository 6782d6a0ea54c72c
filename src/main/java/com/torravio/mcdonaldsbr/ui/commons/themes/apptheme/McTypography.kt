/*
 * Builds the app Typography by overriding only body1 with a 16 sp, normal-weight default font; all
 * other text styles keep Material defaults.
 */
package com.torravio.mcdonaldsbr.ui.commons.themes.apptheme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

val McTypography = Typography(
  body1 = TextStyle(
    fontFamily = FontFamily.Default,
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp,
  ),
)
