/*
 * Exposes the app's color palette as top-level Compose properties, so composables can write
 * colorPrimary instead of colorResource(R.color.colorPrimary). Each getter is marked @Composable,
 * so it can only be read inside a composition. There colorResource resolves the color from the
 * current context's resources on every read, and nothing is cached in this file. Two entries are
 * fixed ARGB literals rather than resource lookups, and every other entry reads a color resource
 * of the same name.
 */
package com.torravio.mcdonaldsbr.compose.themes

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

import com.torravio.mcdonaldsbr.R

val colorPrimary: Color
  @Composable
  get() = colorResource(id = R.color.colorPrimary)

val colorPrimaryDark: Color
  @Composable
  get() = colorResource(id = R.color.colorPrimaryDark)

val colorSecondary: Color
  @Composable
  get() = colorResource(id = R.color.colorSecondary)

val colorSecondaryAccent: Color
  @Composable
  get() = colorResource(id = R.color.colorSecondaryAccent)

val colorPrimaryAlpha: Color
  @Composable
  get() = colorResource(id = R.color.colorPrimaryAlpha)

val white: Color
  @Composable
  get() = colorResource(id = R.color.white)

val gray_200: Color
  @Composable
  get() = colorResource(id = R.color.gray_200)

val very_light_pink: Color
  @Composable
  get() = colorResource(id = R.color.very_light_pink)

val light_grey: Color
  @Composable
  get() = colorResource(id = R.color.light_grey)

val grey: Color
  @Composable
  get() = colorResource(id = R.color.grey)

val brown_grey: Color
  @Composable
  get() = colorResource(id = R.color.brown_grey)

val gray_600: Color
  @Composable
  get() = colorResource(id = R.color.gray_600)

val gray_700: Color
  @Composable
  get() = colorResource(id = R.color.gray_700)

val blue: Color
  @Composable
  get() = colorResource(id = R.color.blue)

val red: Color
  @Composable
  get() = colorResource(id = R.color.red)

val textPrimaryAlpha: Color
  @Composable
  get() = colorResource(id = R.color.textPrimaryAlpha)

val textPrimary: Color
  @Composable
  get() = colorResource(id = R.color.textPrimary)

val yellow_200: Color
  @Composable
  get() = colorResource(id = R.color.yellow_200)

val brown_400: Color
  @Composable
  get() = colorResource(id = R.color.brown_400)

val gray_dark_700: Color
  @Composable
  get() = colorResource(id = R.color.gray_dark_700)

val gray_800: Color
  @Composable
  get() = colorResource(id = R.color.gray_800)

val yellow_600: Color
  @Composable
  get() = colorResource(id = R.color.yellow_600)

val amber_400: Color
  @Composable
  get() = colorResource(id = R.color.amber_400)

val amber_800: Color
  @Composable
  get() = colorResource(id = R.color.amber_800)

val orange_500: Color
  @Composable
  get() = colorResource(id = R.color.orange_500)

val orange_900: Color
  @Composable
  get() = colorResource(id = R.color.orange_900)

/**
 * Built from a literal instead of a resource, so unlike its neighbours it does not change with
 * resource qualifiers such as a night-mode colors file.
 */
val dark_orange: Color
  @Composable
  get() = Color(color = 0xFFE8720A)

val red_900: Color
  @Composable
  get() = colorResource(id = R.color.red_900)

val green_900: Color
  @Composable
  get() = colorResource(id = R.color.green_900)

val blue_300: Color
  @Composable
  get() = colorResource(id = R.color.blue_300)

val indigo_500: Color
  @Composable
  get() = colorResource(id = R.color.indigo_500)

val blue_900: Color
  @Composable
  get() = colorResource(id = R.color.blue_900)

/**
 * Also a fixed literal, so it does not change with resource qualifiers, unlike the resource-backed
 * entries.
 */
val medium_violet_pink: Color
  @Composable
  get() = Color(0XFF910063)

val black: Color
  @Composable
  get() = colorResource(id = R.color.black)

val yellow_brown: Color
  @Composable
  get() = colorResource(id = R.color.yellow_brown)

/**
 * Its alpha comes from the resource value, as with the translucent entries below; the property
 * name does not set it.
 */
val transparent: Color
  @Composable
  get() = colorResource(id = R.color.transparent)

val white_soft_translucent: Color
  @Composable
  get() = colorResource(id = R.color.white_soft_translucent)

val white_mid_translucent: Color
  @Composable
  get() = colorResource(id = R.color.white_mid_translucent)

val gray_600_mid_translucent: Color
  @Composable
  get() = colorResource(id = R.color.gray_600_mid_translucent)

val gray_800_mid_translucent: Color
  @Composable
  get() = colorResource(id = R.color.gray_800_mid_translucent)

val gray_800_translucent: Color
  @Composable
  get() = colorResource(id = R.color.gray_800_translucent)

val gray_850_soft_translucent: Color
  @Composable
  get() = colorResource(id = R.color.gray_850_soft_translucent)

val black_translucent: Color
  @Composable
  get() = colorResource(id = R.color.black_translucent)

val black_mid_translucent_50: Color
  @Composable
  get() = colorResource(id = R.color.black_mid_translucent_50)

val black_mid_translucent_60: Color
  @Composable
  get() = colorResource(id = R.color.black_mid_translucent_60)

val black_soft_translucent: Color
  @Composable
  get() = colorResource(id = R.color.black_soft_translucent)

/**
 * Passes the id by position; colorResource's first parameter is id, so this is the same call as
 * the named form used above.
 */
val amber_400_mid_translucent: Color
  @Composable
  get() = colorResource(R.color.amber_400_mid_translucent)
