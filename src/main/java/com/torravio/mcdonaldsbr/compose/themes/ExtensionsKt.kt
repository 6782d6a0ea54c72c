/*
 * Reads a dimension resource through Compose and reuses its numeric value as sp. A dimension
 * defined as 14dp becomes 14.sp, which then scales with the user's font-size setting instead of
 * staying fixed.
 */
package com.torravio.mcdonaldsbr.compose.themes

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp

@Composable
fun textUnitOf(@DimenRes id: Int) = dimensionResource(id).value.sp
