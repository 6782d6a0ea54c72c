package com.norvevex.mcdonalds.core_ui.compose.themes

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp

/**
 * Reads the dimen's dp value as sp after cancelling font scale, so 16dp at fontScale 2 becomes 8sp
 * and renders at 16dp.
 */
@Composable
fun textUnitOf(@DimenRes id: Int) = scaledSp(dimensionResource(id).value)

// Converts a size to sp while cancelling out the user's font scale
@Composable
fun scaledSp(size: Float) = (size / LocalDensity.current.fontScale).sp
